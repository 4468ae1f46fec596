/*
 * Mapper for question options, adding deletion and retrieval of all options belonging to one
 * question id; deletion returns no count.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.QuestionOptionDto;
import com.calvevan.college.entity.QuestionOptionEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface QuestionOptionBaseDao extends BaseMapper<QuestionOptionEntity>{

    /** 根据问题id删除选项
     * @param questionId
     *
     *
     */
    void deleteByQuestionId(long questionId);

    /** 根据问题id获取选项
     * @param quesitonId
     *
     * @return
     */
    List<QuestionOptionDto> getByQuestionId(long quesitonId);
}
