/*
 * Filter for live chapters by chapter id.
 */
package com.calvevan.college.param.liveChapter;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LiveChapterSearchParam {

    private Long chapterId;

    /**
     * The long argument is autoboxed into the field, so new LiveChapterSearchParam(5) sets
     * chapterId to 5.
     */
    public LiveChapterSearchParam(long chapterId) {
        this.chapterId = chapterId;
    }
}
