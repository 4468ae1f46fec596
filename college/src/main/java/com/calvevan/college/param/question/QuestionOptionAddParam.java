/*
 * Input for one question option; its int fields default to 0.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class QuestionOptionAddParam {

    private long questionId;
    private String optionKey;
    private int correctFlag;
    private String optionVal;
    private int type;
}
