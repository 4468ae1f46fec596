package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 分类关联内容实体
 **/
@Entity
@Table(name = "fc_category_content_relate")
@Data
@EqualsAndHashCode(callSuper = true)
public class CategoryContentRelateEntity extends BaseEntity {
    /**
     * 分类ID
     */
    @Column
    private long categoryId;

    /**
     * 内容（文字或图片路径）
     */
    @Column
    private String content;
}
