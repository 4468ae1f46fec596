/*
 * Declares course operations: saving through one update-or-add call, paged listing scoped by
 * teacher id or by user id, fetching one course for a user, and setting one status for ids given
 * as a single string.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CourseBizDto;
import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.we.core.db.page.Page;

/**
 * 课程业务层，后台相关
 */
public interface ICourseBizService {

    void updateOrAddCourse(CourseUpdateParam courseUpdateParam);

    Page<CourseBizDto> listBack(CourseSearchParam courseSearchParam, Page page, long teacherId);

    CourseBizDto get(long id,long userId);

    void courseStatus(String ids,int status);

    Page<CourseBizDto> listByParam(CourseSearchParam courseSearchParam, Page page, long userId);
}
