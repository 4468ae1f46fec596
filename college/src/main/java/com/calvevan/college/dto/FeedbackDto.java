/*
 * Data holder for a feedback entry, with accessors generated by Lombok's @Data.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class FeedbackDto {

    private long id;
    private long userId;
    private String userName;
    private String headPath;
    private String content;
    private int status;
    /**
     * handler is an id and handlerName is its display name; the two are stored side by side.
     */
    private long handler;
    private String handlerName;
    private Date createTime;
}
