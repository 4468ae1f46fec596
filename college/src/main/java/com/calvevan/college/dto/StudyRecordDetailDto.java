/*
 * Data holder for one study time entry of a user on a chapter, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class StudyRecordDetailDto {

    private long id;
    private long userId;
    private long courseId;
    private long chapterId;
    /**
     * time is a long, unlike the int time field on ChapterDto.
     */
    private long time;
    private Date createTime;
}
