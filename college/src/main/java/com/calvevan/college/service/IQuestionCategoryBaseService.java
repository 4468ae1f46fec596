/*
 * Declares question-category operations: create, update, deletion by a list of ids or by one id,
 * and a lookup of categories by question id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.QuestionCategoryDto;
import com.calvevan.college.param.question.QuestionCategoryAddParam;
import com.calvevan.college.param.question.QuestionCategoryUpdateParam;

import java.util.List;

public interface IQuestionCategoryBaseService {

    QuestionCategoryDto addOne(QuestionCategoryAddParam objectAdd);

    int updateOne(QuestionCategoryUpdateParam objectUpdate);

    /**
     * Java picks this overload only for a List argument; a single long or Long resolves to
     * delete(long) below.
     */
    int delete(List<Long> idList);

    int delete(long id);

    List<QuestionCategoryDto> getByQuestionId(long questionId);
}
