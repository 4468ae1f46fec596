/*
 * Maps rows of fc_order to a JPA entity whose Lombok-generated equals and hashCode also cover the
 * inherited BaseEntity fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_order")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderEntity extends BaseEntity {

    @Column
    private long userId;

    @Column
    private String fullName;

    @Column
    private int orderAmount;

    @Column
    private int orderType;

    @Column
    private String orderName;

    /**
     * Status and pay type are bare ints, with no range check made here.
     */
    @Column
    private int orderStatus;

    @Column
    private int payType;

    @Column
    private String payNo;

    @Column
    private String ip;
}
