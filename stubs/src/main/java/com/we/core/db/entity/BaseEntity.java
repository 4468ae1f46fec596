/* Stand-in for the maker's framework class of the same name (not served by any registry). */
package com.we.core.db.entity;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import java.io.Serializable;
import java.util.Date;

@Data
public class BaseEntity implements Serializable {
    @Id
    @GeneratedValue(generator = "JDBC")
    private long id;

    /** 创建时间，由数据库填写 */
    @Column(insertable = false, updatable = false)
    private Date createTime;

    /** 更新时间，由数据库填写 */
    @Column(insertable = false, updatable = false)
    private Date updateTime;
}
