/*
 * Data holder for a course, with accessors, equals, hashCode and toString generated by Lombok's
 * @Data.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class CourseDto {

    private long id;
    private String name;
    private String introduction;
    private String recommend;
    private String coverPath;
    private int studyNumber;
    private int chapterNumber;
    private int buyers;
    /**
     * price and discount are plain ints, and the units they are stored in are not fixed by this
     * class.
     */
    private int price;
    private int discount;
    /**
     * lecturer and courseType are long identifiers, not names.
     */
    private long lecturer;
    private long courseType;
    private int vipCourse;
    private int status;
    private int soonFlag;
    private Date createTime;
}
