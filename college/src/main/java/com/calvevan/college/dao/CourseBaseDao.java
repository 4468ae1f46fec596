/*
 * Mapper for courses with searches that take an optional Page, a count update by course id, and an
 * update driven by a parameter object whose int result reports affected rows.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.entity.CourseEntity;
import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CourseBaseDao extends BaseMapper<CourseEntity> {
    List<CourseDto> list(@Param("searchParam") CourseSearchParam searchParam, Page page);

    /**
     * 更新课程数量
     * @param courseId
     * @param count
     */
    void updateCourseNum(@Param("courseId") long courseId, @Param("count") int count);

    int updateByParam(@Param("updateParam") CourseUpdateParam updateParam);

    List<CourseDto> listByParam(@Param("searchParam") CourseSearchParam searchParam, Page page);
}
