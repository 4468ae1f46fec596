package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 类UserCourseEntity.java的实现描述：用户课程关联表 UserCourseEntity
*/
@Entity
@Table(name = "fc_user_course")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserCourseEntity extends BaseEntity {

    /**
     * 用户ID
     */
    @Column
    private long userId;

    /**
     * 课程ID
     */
    @Column
    private long courseId;

    /**
     * 学习章节数
     */
    @Column
    private int studyChapterNumber;

    /**
     * 学习状态
     */
    @Column
    private int finishFlag;
}
