/*
 * Input for creating a question together with its options and categories in one object.
 */
package com.calvevan.college.param.question;

import lombok.Data;

import java.util.List;

@Data
public class QuestionAddParam {

    private long courseId;
    private long chapterId;
    private String stem;
    private String analysis;
    private int baseType;
    private int times;
    private int checkType;
    /**
     * Both lists stay null unless they are set, so code reading them has to check for null as well
     * as empty.
     */
    private List<QuestionOptionAddParam> optionAddParams;
    private List<QuestionCategoryAddParam> categoryAddParams;
}
