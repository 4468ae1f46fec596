/*
 * Input for updating a question option by id. Every other field can be null.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class QuestionOptionUpdateParam {

    private long id;
    private Long questionId;
    private String optionKey;
    private Integer correctFlag;
    private String optionVal;
    private Integer type;
}
