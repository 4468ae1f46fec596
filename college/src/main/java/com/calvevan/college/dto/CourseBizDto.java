package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 课程计划扩展
 * </p>
 */
@Data
public class CourseBizDto extends CourseDto {

    /**
     * 适用的学期id
     */
    private List<Long> termIds;

    /**
     * 主讲老师
     */
    private String lectureName;

    /**
     * 当前课程状态描述
     */
    private String statusDesc;

    /**
     * 课程类型名称
     */
    private String typeName;

    /**
     * 学期名称
     */
    private String termName;

    /**
     * 当前用户是否已经购买此课程
     */
    private boolean buyFlag;

    /**
     * 课程封面路径
     */
    private String coverUrl;
}
