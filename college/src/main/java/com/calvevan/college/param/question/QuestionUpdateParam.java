/*
 * Input for updating a question by id, with nested option and category updates.
 */
package com.calvevan.college.param.question;

import lombok.Data;

import java.util.List;

@Data
public class QuestionUpdateParam {

    private long id;
    private Long courseId;
    private Long chapterId;
    private String stem;
    private String analysis;
    private Integer baseType;
    private Integer times;
    private Integer checkType;
    /**
     * Both nested lists and every boxed field are null unless they are set.
     */
    private List<QuestionOptionUpdateParam> optionUpdateParams;
    private List<QuestionCategoryUpdateParam> categoryUpdateParams;
}
