/*
 * Input for creating a live chapter's schedule and stream settings. The start and end times are
 * passed as Strings.
 */
package com.calvevan.college.param.liveChapter;

import lombok.Data;

@Data
public class LiveChapterAddParam {

    private long chapterId;
    private String startTime;
    private String endTime;
    private int replyFlag;
    private long lecturer;
    private String replyAddress;
    private String pushStreamPath;
    private String pullStreamPath;
    private int playStatus;
}
