/*
 * Input for updating a study record by id. Every other field is boxed and can be null.
 */
package com.calvevan.college.param.studyRecord;

import lombok.Data;

@Data
public class StudyRecordUpdateParam {

    private long id;
    private Long userId;
    private Long courseId;
    private Long chapterId;
    private Integer type;
    private Long time;
    private Integer finishFlag;
}
