/*
 * Declares question-option operations: single and batch creation, update and delete by id, and
 * removal and lookup of options by their question id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.QuestionOptionDto;
import com.calvevan.college.param.question.QuestionOptionAddParam;
import com.calvevan.college.param.question.QuestionOptionUpdateParam;

import java.util.List;

public interface IQuestionOptionBaseService {

    QuestionOptionDto addOne(QuestionOptionAddParam objectAdd);

    List<QuestionOptionDto> addBatch(List<QuestionOptionAddParam> objectAddList);

    int updateOne(QuestionOptionUpdateParam objectUpdate);

    int delete(long id);

    /**
     * Unlike delete(long), this is void, so callers get no count back.
     */
    void deleteByQuestionId(long questionId);

    List<QuestionOptionDto> getByQuestionId(long questionId);
}
