/*
 * Declares one call that adds an answer from its add parameter and returns the answer DTO.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.AnswerBizDto;
import com.calvevan.college.param.AnswerBizAddParam;

public interface IAnswerBizService {
    AnswerBizDto addOne(AnswerBizAddParam record);
}
