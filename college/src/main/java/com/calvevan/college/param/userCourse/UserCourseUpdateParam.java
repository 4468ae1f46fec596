/*
 * Input for updating a user course by id, with nullable fields.
 */
package com.calvevan.college.param.userCourse;

import lombok.Data;

@Data
public class UserCourseUpdateParam {

    private long id;
    private Long userId;
    private Long courseId;
    private Integer studyChapterNumber;
    private Integer finishFlag;
}
