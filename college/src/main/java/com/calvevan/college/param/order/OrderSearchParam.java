/*
 * Filter for orders by user, order status, pay type and order name; all fields start out null.
 */
package com.calvevan.college.param.order;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OrderSearchParam {

    private Long userId;
    private Integer orderStatus;
    private Integer payType;
    private String orderName;
}
