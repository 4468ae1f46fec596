/*
 * Mapper for question-to-category rows, adding a lookup of all categories attached to one question
 * id, returned as DTOs.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.QuestionCategoryDto;
import com.calvevan.college.entity.QuestionCategoryEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface QuestionCategoryBaseDao extends BaseMapper<QuestionCategoryEntity> {
    /** 根据问题id获取分类
     * @param quesitonId
     *
     * @return
     */
    List<QuestionCategoryDto> getByQuestionId(long quesitonId);
}
