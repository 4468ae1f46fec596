/*
 * Data holder for one line of an order, with accessors generated by Lombok's @Data.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class OrderDetailDto {

    private long id;
    private long orderId;
    private long userId;
    private int productType;
    private long productId;
    /**
     * The order amount and the actual amount are separate ints.
     */
    private int orderAmount;
    private int orderActual;
    private String productName;
    private Date createTime;
    /**
     * The last three fields carry display text for the product alongside the stored line.
     */
    private String introduction;
    private String coverUrl;
    private String recommend;
}
