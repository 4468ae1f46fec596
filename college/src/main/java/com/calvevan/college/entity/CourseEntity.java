package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 课程实体类
 **/
@Entity
@Table(name = "fc_course")
@Data
@EqualsAndHashCode(callSuper = true)
public class CourseEntity extends BaseEntity {
    /**
     * 名称
     */
    @Column
    private String name;
    /**
     * 介绍
     */
    @Column
    private String introduction;
    /**
     * 推荐语
     */
    @Column
    private String recommend;
    /**
     * 封面地址
     */
    @Column
    private String coverPath;
    /**
     * 学习人数
     */
    @Column
    private int studyNumber;
    /**
     * 章节数量
     */
    @Column
    private int chapterNumber;
    /**
     * 购课人数
     */
    @Column
    private int buyers;
    /**
     * 价格
     */
    @Column
    private int price;
    /**
     * 折扣
     */
    @Column
    private int discount;
    /**
     * 讲师ID
     */
    @Column
    private long lecturer;
    /**
     * 课程类型
     */
    @Column
    private long courseType;
    /**
     * VIP课程 1-是
     **/
    @Column
    private int vipCourse;
    /**
     * 状态
     **/
    @Column
    private int status;
    /**
     * 即将上架标记 1-是
     **/
    @Column
    private int soonFlag;
}
