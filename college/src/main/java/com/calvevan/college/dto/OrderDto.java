/*
 * Data holder for an order header, with accessors generated by Lombok's @Data.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class OrderDto {

    private long id;
    private long userId;
    private String fullName;
    private int orderAmount;
    private int orderType;
    private String orderName;
    private int orderStatus;
    private int payType;
    /**
     * payNo and ip are Strings that can be null; the numeric fields default to 0.
     */
    private String payNo;
    private String ip;
    private Date createTime;
}
