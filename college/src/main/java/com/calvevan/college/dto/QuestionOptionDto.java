/*
 * Data holder for one option of a question, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class QuestionOptionDto {

    private long id;
    private long questionId;
    /**
     * optionKey and optionVal are separate Strings, and correctFlag is an int.
     */
    private String optionKey;
    private int correctFlag;
    private String optionVal;
    private int type;
    private Date createTime;
}
