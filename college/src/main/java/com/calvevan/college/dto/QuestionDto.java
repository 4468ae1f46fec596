/*
 * Data holder for a question within a course chapter, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class QuestionDto {

    private long id;
    private long courseId;
    private long chapterId;
    private String stem;
    private String analysis;
    /**
     * baseType, times and checkType are primitive ints that default to 0.
     */
    private int baseType;
    private int times;
    private int checkType;
    private Date createTime;
}
