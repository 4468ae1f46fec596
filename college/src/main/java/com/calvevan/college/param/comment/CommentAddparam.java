/*
 * Input for creating a comment, with Lombok-generated accessors and primitive numeric fields.
 */
package com.calvevan.college.param.comment;

import lombok.Data;

@Data
public class CommentAddparam {

    private long userId;
    private String userName;
    private int userStatus;
    private long appId;
    private long courseId;
    private String course;
    private long chapterId;
    private int type;
    /**
     * parentId is primitive, so a comment without a parent set is sent with 0.
     */
    private long parentId;
    private String content;
    private int status;
    private int likeNumber;
    private long reviewer;
    private int selectedFlag;
}
