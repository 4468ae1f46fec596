/*
 * Declares course operations: id-based fetch, create, update and delete, two paged listings that
 * both take a CourseSearchParam, and two update paths besides updateOne.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.param.course.CourseAddParam;
import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.we.core.db.page.Page;

public interface ICourseBaseService {

    CourseDto get(long id);

    CourseDto addOne(CourseAddParam objectAdd);

    int updateOne(CourseUpdateParam objectUpdate);

    int delete(long id);

    Page<CourseDto> listBack(CourseSearchParam searchParam, Page page);

    /**
     * Takes the course id and a count; the void return gives the caller no sign of whether a row
     * changed.
     */
    void updateCourseNum(long courseId, int count);

    int updateByParam(CourseUpdateParam updateParam);

    Page<CourseDto> listByParam(CourseSearchParam searchParam, Page page);
}
