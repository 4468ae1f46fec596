/*
 * Mapper for study records, adding a query that returns a single record matching a search
 * parameter.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.StudyRecordDto;
import com.calvevan.college.entity.StudyRecordEntity;
import com.calvevan.college.param.studyRecord.StudyRecordSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface StudyRecordBaseDao extends BaseMapper<StudyRecordEntity> {

    /** 根据条件获取一条记录
     * @param searchParam
     */
    StudyRecordDto getOneByParam(@Param("searchParam") StudyRecordSearchParam searchParam);

}
