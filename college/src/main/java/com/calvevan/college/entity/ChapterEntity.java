package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 章节实体类
 **/
@Entity
@Table(name = "fc_chapter")
@Data
@EqualsAndHashCode(callSuper = true)
public class ChapterEntity extends BaseEntity {
    /**
     * 名称
     */
    @Column
    private String name;
    /**
     * 类型
     **/
    @Column
    private int type;
    /**
     * 时间
     */
    @Column
    private int time;
    /**
     * 课程ID
     */
    @Column
    private long courseId;
    /**
     * 学习人数
     */
    @Column
    private int studyNumber;
    /**
     * 封面地址
     */
    @Column
    private String coverPath;
    /**
     * 资源地址
     */
    @Column
    private String resourcePath;
    /**
     * 介绍
     */
    @Column
    private String introduction;
    /**
     * 评论数
     */
    @Column
    private int commentNumber;
    /**
     * 试听标记
     */
    @Column
    private int auditionFlag;
    /**
     * 状态
     **/
    @Column
    private int status;
    /**
     * 排序号
     **/
    @Column
    private int orderNum;
    /**
     * 播放量
     **/
    @Column
    private int playNumber;
    /**
     * 即将上架标记
     */
    @Column
    private int soonFlag;
}
