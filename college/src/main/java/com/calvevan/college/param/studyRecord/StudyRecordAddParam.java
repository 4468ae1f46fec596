/*
 * Input for creating a study record; its numeric fields default to 0.
 */
package com.calvevan.college.param.studyRecord;

import lombok.Data;

@Data
public class StudyRecordAddParam {

    private long userId;
    private long courseId;
    private long chapterId;
    private int type;
    private long time;
    private int finishFlag;
}
