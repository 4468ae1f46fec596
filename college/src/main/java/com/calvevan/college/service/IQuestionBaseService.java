/*
 * Declares question operations: fetch, create, update and delete by id, and a list filtered by
 * QuestionSearchParam. Unlike the paged listings of other services, the list method takes no Page
 * argument.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.QuestionDto;
import com.calvevan.college.param.question.QuestionAddParam;
import com.calvevan.college.param.question.QuestionSearchParam;
import com.calvevan.college.param.question.QuestionUpdateParam;

import java.util.List;

public interface IQuestionBaseService {

    QuestionDto get(long id);

    QuestionDto addOne(QuestionAddParam objectAdd);

    int updateOne(QuestionUpdateParam objectUpdate);

    int delete(long id);

    List<QuestionDto> listByParam(QuestionSearchParam searchParam);
}
