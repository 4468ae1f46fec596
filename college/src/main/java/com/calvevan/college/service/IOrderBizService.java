/*
 * Declares order operations: creating an order, creating and paying in one call, querying by id,
 * paged listing and cancelling by id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderBizDto;
import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.param.OrderBizAddParam;
import com.calvevan.college.param.order.OrderSearchParam;
import com.we.core.db.page.Page;

/**
 * 订单业务层---订单逻辑层
 *
 */
public interface IOrderBizService{

    OrderDto create(OrderBizAddParam record);

    Object createAndPay(OrderBizAddParam orderBizAddParam) throws Exception;

    OrderBizDto query(long id);

    Page<OrderBizDto> list(OrderSearchParam orderSearchParam, Page page);

    int cancel(long id);

    /**
     * Takes no arguments, so the implementation itself has to select which orders count as
     * overtime.
     */
    void handleOverTimeOrders();
}
