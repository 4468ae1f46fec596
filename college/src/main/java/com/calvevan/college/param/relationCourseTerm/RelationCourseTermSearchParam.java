/*
 * Filter for course and term links by course id or term id.
 */
package com.calvevan.college.param.relationCourseTerm;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RelationCourseTermSearchParam {

    private Long courseId;
    private Long termId;

    /**
     * Sets only courseId, so new RelationCourseTermSearchParam(4) leaves termId null.
     */
    public RelationCourseTermSearchParam(long courseId) {
        this.courseId = courseId;
    }
}
