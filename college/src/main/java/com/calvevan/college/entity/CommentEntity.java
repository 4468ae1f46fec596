/*
 * Maps one row of the fc_comment table to a JPA entity, tying a comment to a user, app, course and
 * chapter, with a parent ID, status, like count and reviewer; Lombok generates the accessors, and
 * its equals and hashCode also compare the BaseEntity fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Every field is a primitive or a String, so on a new instance an unset ID or count reads as 0
 * rather than null, and text fields start null.
 */
@Entity
@Table(name = "fc_comment")
@Data
@EqualsAndHashCode(callSuper = true)
public class CommentEntity extends BaseEntity {
    /**
     * 用户ID
     */
    @Column
    private long userId;
    /**
     * 用户名
     */
    @Column
    private String userName;
    /**
     * 用户状态
     **/
    @Column
    private int userStatus;
    /**
     * 应用ID
     */
    @Column
    private long appId;
    /**
     * 课程ID
     */
    @Column
    private long courseId;
    /**
     * 课程名称
     */
    @Column
    private String course;
    /**
     * 章节ID
     */
    @Column
    private long chapterId;
    /**
     * 点评类型
     **/
    @Column
    private int type;
    /**
     * 父ID
     */
    @Column
    private long parentId;
    /**
     * 内容
     */
    @Column
    private String content;
    /**
     * 状态
     **/
    @Column
    private int status;
    /**
     * 点赞数量
     **/
    @Column
    private int likeNumber;
    /**
     * 审核人ID
     */
    @Column
    private long reviewer;

    /**
     * 精选标记 1-是
     **/
    @Column
    private int selectedFlag;
}
