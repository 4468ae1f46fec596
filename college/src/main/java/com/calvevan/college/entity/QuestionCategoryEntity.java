package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 题目分类实体
 **/
@Entity
@Table(name = "fc_question_category")
@Data
@EqualsAndHashCode(callSuper = true)
public class QuestionCategoryEntity extends BaseEntity {
    /**
     * 题目ID
     */
    @Column
    private long questionId;

    /**
     * 分类名称
     */
    @Column
    private String name;
}
