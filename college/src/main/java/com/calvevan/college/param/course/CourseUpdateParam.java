/*
 * Input for updating a course. Only the id is primitive, and the rest can be null.
 */
package com.calvevan.college.param.course;

import lombok.Data;

import java.util.List;

@Data
public class CourseUpdateParam {

    private long id;
    private String name;
    private String introduction;
    private String recommend;
    private String coverPath;
    private Integer studyNumber;
    private Integer chapterNumber;
    private Integer buyers;
    private Integer price;
    private Integer discount;
    private Long lecturer;
    private Long courseType;
    private Integer vipCourse;
    private Integer status;
    private Integer soonFlag;
    /**
     * termIds is a list of term ids that stays null unless it is set, so code reading it must
     * handle both null and an empty list.
     */
    private List<Long> termIds;
}
