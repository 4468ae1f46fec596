/*
 * Input linking one course id to one term id. Lombok generates both a no-argument and an
 * all-argument constructor.
 */
package com.calvevan.college.param.relationCourseTerm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RelationCourseTermAddParam {

    private long courseId;
    private long termId;
}
