/*
 * Declares study-record operations: create, update, delete by id, and a lookup that returns one
 * record chosen by StudyRecordSearchParam fields. Its signature allows no list, so one DTO per
 * filter is the contract.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.StudyRecordDto;
import com.calvevan.college.param.studyRecord.StudyRecordAddParam;
import com.calvevan.college.param.studyRecord.StudyRecordSearchParam;
import com.calvevan.college.param.studyRecord.StudyRecordUpdateParam;

public interface IStudyRecordBaseService {

    StudyRecordDto addOne(StudyRecordAddParam objectAdd);

    int updateOne(StudyRecordUpdateParam objectUpdate);

    int delete(long id);

    StudyRecordDto getOneByParam(StudyRecordSearchParam searchParam);
}
