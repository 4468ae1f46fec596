/*
 * Data holder linking a course id to a term id, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class RelationCourseTermDto {

    private long id;
    private long courseId;
    private long termId;
    private Date createTime;
}
