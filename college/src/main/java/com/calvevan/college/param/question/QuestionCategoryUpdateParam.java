/*
 * Input for updating a question category by id, with nested content updates.
 */
package com.calvevan.college.param.question;

import lombok.Data;

import java.util.List;

@Data
public class QuestionCategoryUpdateParam {

    private long id;
    private Long questionId;
    private String name;
    /**
     * The nested list and the boxed questionId can each be null.
     */
    private List<CategoryContentRelateUpdateParam> relateUpdateParams;
}
