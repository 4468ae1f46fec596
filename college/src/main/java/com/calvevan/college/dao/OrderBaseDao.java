/*
 * Mapper for orders: a paged search, a lookup of orders past their time limit, and an amount total
 * computed from the same search parameter type.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.entity.OrderEntity;
import com.calvevan.college.param.order.OrderSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderBaseDao extends BaseMapper<OrderEntity> {
    List<OrderDto> listByParam(@Param("searchParam") OrderSearchParam searchParam, @Param("page") Page page);

    /**
     * 获取已经超过时间的订单
     * @return
     */
    List<OrderDto> getOverTimeOrders();

    /**
     * Shares the searchParam key with listByParam, so both queries can filter identically.
     */
    int getOrderAmount(@Param("searchParam") OrderSearchParam searchParam);

}
