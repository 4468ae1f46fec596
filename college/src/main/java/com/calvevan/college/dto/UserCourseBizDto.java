package com.calvevan.college.dto;

import lombok.Data;

/**
 * <p>
 * 用户课程扩展
 * </p>
 */
@Data
public class UserCourseBizDto extends UserCourseDto {

    /**
     * 用户购买的课程
     */
    private CourseBizDto courseDto;

    /**
     * 当前用户课程学习进度(状态为非已购买时 此处进度无意义;进度 小于 100才有意义)
     */
    private String progress;
}
