package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 类UserRecordEntity.java的实现描述：登录记录表 UserRecordEntity
*/
@Entity
@Table(name = "fc_user_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserRecordEntity extends BaseEntity {

    /**
     * 用户ID
     */
    @Column
    private long userId;

    /**
     * 终端类型
     */
    @Column
    private int clientType;
}
