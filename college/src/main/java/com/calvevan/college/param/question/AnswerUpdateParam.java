/*
 * Input for updating an answer, and updateOne takes it. Apart from the id, every field can be
 * null.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class AnswerUpdateParam {

    private long id;
    private Long courseId;
    private Long chapterId;
    private Long questionId;
    private String answer;
    private Integer correctFlag;
    private Integer useTime;
}
