/*
 * Input for creating a feedback entry, with primitive ids and status that default to 0.
 */
package com.calvevan.college.param.feedback;

import lombok.Data;

@Data
public class FeedbackAddParam {

    private long userId;
    private String userName;
    private String headPath;
    private String content;
    private int status;
    private long handler;
    private String handlerName;
}
