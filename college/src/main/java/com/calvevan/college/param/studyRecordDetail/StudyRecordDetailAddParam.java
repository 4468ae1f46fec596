/*
 * Input for adding one study time entry for a user on a chapter.
 */
package com.calvevan.college.param.studyRecordDetail;

import lombok.Data;

@Data
public class StudyRecordDetailAddParam {

    private long userId;
    private long courseId;
    private long chapterId;
    private long time;
}
