/*
 * Declares question operations: add, update, delete by id together with a type, list every
 * question of a chapter, and fetch one question's detail by id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.QuestionBizDto;
import com.calvevan.college.param.QuestionBizAddParam;
import com.calvevan.college.param.QuestionBizUpdateParam;

import java.util.List;

public interface IQuestionBizService{
    void addBizOne(QuestionBizAddParam record);

    void updateBizOne(QuestionBizUpdateParam recode);

    void deleteBizOne(long questionId, int type);

    List<QuestionBizDto> getBizOne(long chapterId);

    QuestionBizDto getOneDetail(long id);
}
