/*
 * Maps rows of fc_order_detail to a JPA entity with Lombok-generated accessors; equals and
 * hashCode include BaseEntity's fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_order_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailEntity extends BaseEntity {

    @Column
    private long orderId;

    @Column
    private long userId;

    @Column
    private int productType;

    @Column
    private long productId;

    /**
     * orderAmount and orderActual are separate ints; nothing here ties one to the other or to
     * orderId.
     */
    @Column
    private int orderAmount;

    @Column
    private int orderActual;

    @Column
    private String productName;
}
