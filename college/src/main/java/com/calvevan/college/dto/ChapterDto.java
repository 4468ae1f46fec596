/*
 * Data holder for a chapter, with accessors, equals, hashCode and toString generated by Lombok's
 * @Data.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class ChapterDto {

    private long id;
    private String name;
    /**
     * Every int and long field is primitive, so a value that was never set reads as 0 rather than
     * null.
     */
    private int type;
    private int time;
    private long courseId;
    private int studyNumber;
    private String coverPath;
    private String resourcePath;
    private String introduction;
    private int commentNumber;
    private int auditionFlag;
    private int status;
    private int orderNum;
    private int playNumber;
    private int soonFlag;
    private Date createTime;
}
