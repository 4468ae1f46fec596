/*
 * Mapper for course-term relation rows.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.RelationCourseTermDto;
import com.calvevan.college.entity.RelationCourseTermEntity;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RelationCourseTermBaseDao extends BaseMapper<RelationCourseTermEntity> {
    /**
     * Unpaged; returns all relations matching param, bound under that name.
     */
    List<RelationCourseTermDto> list(@Param("param") RelationCourseTermSearchParam param);
}
