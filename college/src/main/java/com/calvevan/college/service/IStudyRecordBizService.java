package com.calvevan.college.service;

import com.calvevan.college.param.studyRecord.StudyRecordAddParam;

public interface IStudyRecordBizService {
    /**
     * Adding a study record returns nothing to the caller.
     */
    void add(StudyRecordAddParam record);

}
