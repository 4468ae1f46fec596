/*
 * Filter for study records by user and chapter.
 */
package com.calvevan.college.param.studyRecord;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class StudyRecordSearchParam {

    private Long userId;
    private Long chapterId;

    /**
     * Sets both ids. For example, (2, 8) gives userId 2 and chapterId 8, each autoboxed from long.
     */
    public StudyRecordSearchParam(long userId, long chapterId) {
        this.userId = userId;
        this.chapterId = chapterId;
    }
}
