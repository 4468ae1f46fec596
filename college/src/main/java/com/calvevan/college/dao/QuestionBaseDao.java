/*
 * Mapper for questions, adding a list query that filters by a search parameter; the parameter is
 * bound under searchParam, not under its Java name.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.QuestionDto;
import com.calvevan.college.entity.QuestionEntity;
import com.calvevan.college.param.question.QuestionSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QuestionBaseDao extends BaseMapper<QuestionEntity> {
    /**
     * 根据条件list
     * @param questionSearchParam
     * @return
     */
    List<QuestionDto> listByParam(@Param("searchParam") QuestionSearchParam questionSearchParam);
}
