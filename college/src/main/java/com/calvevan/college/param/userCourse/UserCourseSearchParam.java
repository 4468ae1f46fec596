/*
 * Filter for user courses by user, a single course, or a list of course ids, along with an
 * orderParam string.
 */
package com.calvevan.college.param.userCourse;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class UserCourseSearchParam {

    private Long userId;
    private Long courseId;
    private List<Long> courseIds;
    private String orderParam;

    /**
     * Sets userId and courseId, while courseIds and orderParam stay null.
     */
    public UserCourseSearchParam(long userId, long courseId) {
        this.userId = userId;
        this.courseId = courseId;
    }
}
