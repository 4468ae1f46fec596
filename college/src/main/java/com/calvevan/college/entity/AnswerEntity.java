package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 习题答案实体
 **/
@Entity
@Table(name = "fc_answer")
@Data
@EqualsAndHashCode(callSuper = true)
public class AnswerEntity extends BaseEntity {
    /**
     * 课程id
     */
    @Column
    private long courseId;
    /**
     * 章id
     */
    @Column
    private long chapterId;
    /**
     * 习题id
     */
    @Column
    private long questionId;
    /**
     * 答案
     */
    @Column
    private String answer;
    /**
     * 是否正确
     */
    @Column
    private int correctFlag;
    /**
     * 答题用时
     */
    @Column
    private int useTime;
}
