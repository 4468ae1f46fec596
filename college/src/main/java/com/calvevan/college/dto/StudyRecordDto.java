/*
 * Data holder for a user's study record on a chapter, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class StudyRecordDto {

    private long id;
    private long userId;
    private long courseId;
    private long chapterId;
    private int type;
    private long time;
    /**
     * finishFlag is an int flag and defaults to 0 when it is not set.
     */
    private int finishFlag;
    private Date createTime;
}
