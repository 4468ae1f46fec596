/*
 * Mapper interface for AnswerEntity that adds no methods beyond those inherited from BaseMapper.
 */
package com.calvevan.college.dao;

import com.calvevan.college.entity.AnswerEntity;
import com.we.core.db.base.BaseMapper;

public interface AnswerBaseDao extends BaseMapper<AnswerEntity> {


}
