package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 类UserPopupRecordEntity.java的实现描述：用户弹窗记录表 UserPopupRecordEntity
*/
@Entity
@Table(name = "fc_user_popup_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserPopupRecordEntity extends BaseEntity {

    /**
     * 用户ID
     */
    @Column
    private long userId;

    /**
     * 客户端类型
     */
    @Column
    private int clientType;
}
