/*
 * Input for enrolling a user in a course.
 */
package com.calvevan.college.param.userCourse;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserCourseAddParam {

    private long userId;
    private long courseId;
    private int studyChapterNumber;
    private int finishFlag;

    /**
     * Sets only the user and course ids, so studyChapterNumber and finishFlag stay 0. For example,
     * (2, 5) gives user 2, course 5, 0 and 0.
     */
    public UserCourseAddParam(long userId, long courseId) {
        this.userId = userId;
        this.courseId = courseId;
    }
}
