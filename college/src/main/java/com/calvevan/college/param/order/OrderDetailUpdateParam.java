/*
 * Input for updating an order line by id. Only the id is primitive, and the rest can be null.
 */
package com.calvevan.college.param.order;

import lombok.Data;

@Data
public class OrderDetailUpdateParam {

    private long id;
    private Long orderId;
    private Long userId;
    private Integer productType;
    private Long productId;
    private Integer orderAmount;
    private Integer orderActual;
    private String productName;
}
