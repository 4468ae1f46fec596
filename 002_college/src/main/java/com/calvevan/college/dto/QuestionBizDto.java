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

    public List<QuestionOptionDto> getOptionDtos() {
        return optionDtos;
    }

    public List<QuestionCategoryDto> getCategoryDtos() {
        return categoryDtos;
    }

    public void setOptionDtos(List<QuestionOptionDto> optionDtos) {
        this.optionDtos = optionDtos;
    }

    public void setCategoryDtos(List<QuestionCategoryDto> categoryDtos) {
        this.categoryDtos = categoryDtos;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof QuestionBizDto)) return false;
        final QuestionBizDto other = (QuestionBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$optionDtos = this.getOptionDtos();
        final java.lang.Object other$optionDtos = other.getOptionDtos();
        if (this$optionDtos == null ? other$optionDtos != null : !this$optionDtos.equals(other$optionDtos))
            return false;
        final java.lang.Object this$categoryDtos = this.getCategoryDtos();
        final java.lang.Object other$categoryDtos = other.getCategoryDtos();
        if (this$categoryDtos == null ? other$categoryDtos != null : !this$categoryDtos.equals(other$categoryDtos))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof QuestionBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $optionDtos = this.getOptionDtos();
        result = result * PRIME + ($optionDtos == null ? 0 : $optionDtos.hashCode());
        final java.lang.Object $categoryDtos = this.getCategoryDtos();
        result = result * PRIME + ($categoryDtos == null ? 0 : $categoryDtos.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "QuestionBizDto(optionDtos=" + this.getOptionDtos() + ", categoryDtos=" + this.getCategoryDtos() + ")";
    }
}
