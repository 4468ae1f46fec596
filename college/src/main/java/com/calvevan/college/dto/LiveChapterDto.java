/*
 * Data holder for a live chapter's schedule and stream settings, with accessors generated by
 * Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class LiveChapterDto {

    private long id;
    private long chapterId;
    /**
     * The start and end times are kept as Strings, not Dates, so no date parsing happens in this
     * class.
     */
    private String startTime;
    private String endTime;
    private int replyFlag;
    private long lecturer;
    private String replyAddress;
    private String pushStreamPath;
    private String pullStreamPath;
    private int playStatus;
    private Date createTime;
}
