/*
 * Submitted answer data plus the question it answers; Lombok generates accessors.
 */
package com.calvevan.college.dto;

import lombok.Data;

/**
 * <p>
 * 提交的答案扩展
 * </p>
 */
@Data
public class AnswerBizDto extends AnswerDto {

    /**
     * Carries the question together with its options and categories.
     */
    private QuestionBizDto questionBizDto;

}
