package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 类StudyRecordEntity.java的实现描述：用户学习记录表 StudyRecordEntity
*/
@Entity
@Table(name = "fc_study_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class StudyRecordEntity extends BaseEntity {

    /**
     * 用户id
     */
    @Column
    private long userId;

    /**
     * 课程id
     */
    @Column
    private long courseId;

    /**
     * 章节id
     */
    @Column
    private long chapterId;

    /**
     * 类型
     */
    @Column
    private int type;

    /**
     * 学习时长
     */
    @Column
    private long time;

    /**
     * 是否完成
     */
    @Column
    private int finishFlag;
}
