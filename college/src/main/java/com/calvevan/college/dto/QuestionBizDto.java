package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 试题题目定义扩展
 * </p>
 */
@Data
public class QuestionBizDto extends QuestionDto {

    /**
     * 试题选项集合
     */

    private List<QuestionOptionDto> optionDtos;

    /**
     * 试题所属分类集合
     */

    private List<QuestionCategoryDto> categoryDtos;
}
