package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 类StudyRecordDetailEntity.java的实现描述：学习记录明细 StudyRecordDetailEntity
*/
@Entity
@Table(name = "fc_study_record_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class StudyRecordDetailEntity extends BaseEntity {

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
     * 学习时长
     */
    @Column
    private long time;
}
