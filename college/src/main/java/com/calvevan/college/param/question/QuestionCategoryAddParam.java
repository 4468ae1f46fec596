/*
 * Input for one question category together with its content entries.
 */
package com.calvevan.college.param.question;

import lombok.Data;

import java.util.List;

@Data
public class QuestionCategoryAddParam {

    private long questionId;
    private String name;
    /**
     * This nested list stays null unless it is set.
     */
    private List<CategoryContentRelateAddParam> relateAddParams;
}
