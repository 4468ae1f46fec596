/*
 * Input for adding an answer, and addOne in IAnswerBaseService takes it.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class AnswerAddParam {

    private long courseId;
    private long chapterId;
    private long questionId;
    private String answer;
    /**
     * Both ints default to 0 when they are not set.
     */
    private int correctFlag;
    private int useTime;
}
