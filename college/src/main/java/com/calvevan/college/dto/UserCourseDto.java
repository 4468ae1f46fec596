/*
 * Data holder for a user's enrolment in a course and their progress, with accessors generated by
 * Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class UserCourseDto {

    private long id;
    private long userId;
    private long courseId;
    private int studyChapterNumber;
    private int finishFlag;
    private Date createTime;
}
