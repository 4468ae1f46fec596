/*
 * Holds one answer record, and addOne in IAnswerBaseService returns it. Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class AnswerDto {

    private long id;
    private long courseId;
    private long chapterId;
    private long questionId;
    private String answer;
    private int correctFlag;
    private int useTime;
    private Date createTime;
}
