/*
 * Input for creating an order line, with its creator and app ids; numeric fields default to 0.
 */
package com.calvevan.college.param.order;

import lombok.Data;

@Data
public class OrderDetailAddParam {

    private long orderId;
    private long userId;
    private int productType;
    private long productId;
    /**
     * The order amount and the actual amount are two separate ints.
     */
    private int orderAmount;
    private int orderActual;
    private String productName;
    private long createrId;
    private long appId;
}
