package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 客户端版本实体
 **/
@Entity
@Table(name = "fc_client_version")
@Data
@EqualsAndHashCode(callSuper = true)
public class ClientVersionEntity extends BaseEntity {
    /**
     * 客户端类型
     */
    @Column
    private int clientType;

    /**
     * 版本号
     */
    @Column
    private int version;

    /**
     * 版本名称
     */
    @Column
    private String versionName;

    /**
     * 下载地址
     */
    @Column
    private String downloadUrl;

    /**
     * 更新内容
     */
    @Column
    private String content;
}
