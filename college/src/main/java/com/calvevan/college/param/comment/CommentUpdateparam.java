/*
 * Input for updating a comment. Apart from the primitive id, every field is boxed or a String and
 * so can be null.
 */
package com.calvevan.college.param.comment;

import lombok.Data;

@Data
public class CommentUpdateparam {

    private long id;
    /**
     * A boxed field left null can be told apart from one set to 0, which a primitive field could
     * not offer.
     */
    private Long userId;
    private String userName;
    private Integer userStatus;
    private Long appId;
    private Long courseId;
    private String course;
    private Long chapterId;
    private Integer type;
    private Long parentId;
    private String content;
    private Integer status;
    private Integer likeNumber;
    private Long reviewer;
    private Integer selectedFlag;
}
