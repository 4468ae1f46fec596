/*
 * Data holder for a question category, together with its list of content entries.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class QuestionCategoryDto {

    private long id;
    private long questionId;
    private String name;
    private Date createTime;
    /**
     * This list is null until someone sets it, since nothing here creates it.
     */
    private List<CategoryContentRelateDto> relateDtos;
}
