/*
 * Declares course-term relation operations: single and batch creation, update, deletion by an id
 * list or by a single id, and a list filtered by RelationCourseTermSearchParam.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.RelationCourseTermDto;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermAddParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermSearchParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermUpdateParam;

import java.util.List;

public interface IRelationCourseTermBaseService {

    RelationCourseTermDto addOne(RelationCourseTermAddParam objectAdd);

    List<RelationCourseTermDto> addBatch(List<RelationCourseTermAddParam> objectAddList);

    int updateOne(RelationCourseTermUpdateParam objectUpdate);

    /**
     * Chosen only for a List argument; passing one id, boxed or not, binds to delete(long).
     */
    int delete(List<Long> idList);

    int delete(long id);

    List<RelationCourseTermDto> list(RelationCourseTermSearchParam param);
}
