package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 可配置页面实体
 **/
@Entity
@Table(name = "fc_page")
@Data
@EqualsAndHashCode(callSuper = true)
public class PageEntity extends BaseEntity {
    /**
     * 名称
     */
    @Column
    private String name;

    /**
     * 页面类型
     */
    @Column
    private int type;
}
