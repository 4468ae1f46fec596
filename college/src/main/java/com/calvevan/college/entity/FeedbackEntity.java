package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 意见反馈实体
 **/
@Entity
@Table(name = "fc_feedback")
@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackEntity extends BaseEntity {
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
     * 头像
     */
    @Column
    private String headPath;

    /**
     * 反馈内容
     */
    @Column
    private String content;

    /**
     * 状态 1-未处理 2-已处理
     */
    @Column
    private int status;

    /**
     * 处理人ID
     */
    @Column
    private long handler;

    /**
     * 处理人姓名
     */
    @Column
    private String handlerName;
}
