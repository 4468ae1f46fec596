/*
 * Input for updating a live chapter by id. Every other field is boxed or a String and can be null.
 */
package com.calvevan.college.param.liveChapter;

import lombok.Data;

@Data
public class LiveChapterUpdateParam {

    private long id;
    /**
     * These boxed fields accept null, which the primitive fields of the add form do not.
     */
    private Long chapterId;
    private String startTime;
    private String endTime;
    private Integer replyFlag;
    private Long lecturer;
    private String replyAddress;
    private String pushStreamPath;
    private String pullStreamPath;
    private Integer playStatus;
}
