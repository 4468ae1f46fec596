/*
 * Declares three operations on answers. addOne turns an AnswerAddParam into an AnswerDto,
 * updateOne takes an AnswerUpdateParam, and delete takes an id; the last two each return an int.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.AnswerDto;
import com.calvevan.college.param.question.AnswerAddParam;
import com.calvevan.college.param.question.AnswerUpdateParam;

public interface IAnswerBaseService {

    AnswerDto addOne(AnswerAddParam objectAdd);

    int updateOne(AnswerUpdateParam objectUpdate);

    int delete(long id);
}
