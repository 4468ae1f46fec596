/*
 * Mapper for StudyRecordDetailEntity with only inherited BaseMapper methods.
 */
package com.calvevan.college.dao;

import com.calvevan.college.entity.StudyRecordDetailEntity;
import com.we.core.db.base.BaseMapper;

public interface StudyRecordDetailBaseDao extends BaseMapper<StudyRecordDetailEntity> {

}
