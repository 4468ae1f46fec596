/*
 * Declares order operations: id-based fetch, create, update and delete, a paged search, a list of
 * overtime orders, and an int amount computed from the same search parameter type.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.param.order.OrderAddParam;
import com.calvevan.college.param.order.OrderSearchParam;
import com.calvevan.college.param.order.OrderUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IOrderBaseService {

    OrderDto get(long id);

    OrderDto addOne(OrderAddParam objectAdd);

    int updateOne(OrderUpdateParam objectUpdate);

    int delete(long id);

    Page<OrderDto> listByParam(OrderSearchParam searchParam, Page page);

    List<OrderDto> getOverTimeOrders();

    int getOrderAmount(OrderSearchParam searchParam);
}
