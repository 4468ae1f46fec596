/*
 * Input for updating a course and term link by id, with nullable ids.
 */
package com.calvevan.college.param.relationCourseTerm;

import lombok.Data;

@Data
public class RelationCourseTermUpdateParam {

    private long id;
    private Long courseId;
    private Long termId;
}
