/*
 * Filter for questions by course, chapter and base type; every field starts out null.
 */
package com.calvevan.college.param.question;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QuestionSearchParam {

    private Long courseId;
    private Long chapterId;
    private Integer baseType;

    /**
     * Sets only chapterId, so new QuestionSearchParam(9) gives chapterId 9 while courseId and
     * baseType stay null.
     */
    public QuestionSearchParam(long chapterId) {
        this.chapterId = chapterId;
    }
}
