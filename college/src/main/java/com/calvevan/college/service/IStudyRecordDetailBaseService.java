/*
 * Declares creation, update and id-based deletion of study-record details, each through its own
 * parameter type and DTO.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.StudyRecordDetailDto;
import com.calvevan.college.param.studyRecordDetail.StudyRecordDetailAddParam;
import com.calvevan.college.param.studyRecordDetail.StudyRecordDetailUpdateParam;

public interface IStudyRecordDetailBaseService {

    StudyRecordDetailDto addOne(StudyRecordDetailAddParam objectAdd);

    int updateOne(StudyRecordDetailUpdateParam objectUpdate);

    int delete(long id);
}
