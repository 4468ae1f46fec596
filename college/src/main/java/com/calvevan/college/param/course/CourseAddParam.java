/*
 * Input for creating a course. All numeric fields are primitive and default to 0 when not set.
 */
package com.calvevan.college.param.course;

import lombok.Data;

@Data
public class CourseAddParam {

    private String name;
    private String introduction;
    private String recommend;
    private String coverPath;
    private int studyNumber;
    private int chapterNumber;
    private int buyers;
    /**
     * price and discount are ints, and this class fixes no unit for them.
     */
    private int price;
    private int discount;
    private long lecturer;
    private long courseType;
    private int vipCourse;
    private int status;
    private int soonFlag;
}
