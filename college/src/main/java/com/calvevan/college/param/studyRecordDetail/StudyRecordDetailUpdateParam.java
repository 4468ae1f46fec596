/*
 * Input for updating a study time entry by id, with nullable fields.
 */
package com.calvevan.college.param.studyRecordDetail;

import lombok.Data;

@Data
public class StudyRecordDetailUpdateParam {

    private long id;
    private Long userId;
    private Long courseId;
    private Long chapterId;
    private Long time;
}
