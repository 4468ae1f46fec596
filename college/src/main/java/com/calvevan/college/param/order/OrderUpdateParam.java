/*
 * Input for updating an order by id. The other fields are boxed or Strings and can be null.
 */
package com.calvevan.college.param.order;

import lombok.Data;

@Data
public class OrderUpdateParam {

    private long id;
    /**
     * Boxed fields can be null, so they can be told apart from a value of 0.
     */
    private Long userId;
    private String fullName;
    private Integer orderAmount;
    private Integer orderType;
    private String orderName;
    private Integer orderStatus;
    private Integer payType;
    private String payNo;
    private String ip;
}
