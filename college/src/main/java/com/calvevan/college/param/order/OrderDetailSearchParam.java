/*
 * Filter for order lines by their order id.
 */
package com.calvevan.college.param.order;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OrderDetailSearchParam {

    private Long orderId;

    /**
     * Autoboxes the long argument, so new OrderDetailSearchParam(7) gives orderId 7.
     */
    public OrderDetailSearchParam(long orderId) {
        this.orderId = orderId;
    }
}
