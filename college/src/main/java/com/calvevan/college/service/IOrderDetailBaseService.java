/*
 * Declares order-detail operations: single and batch creation returning DTOs, and update and
 * delete by id. The filtered list and the filtered delete share OrderDetailSearchParam, so one
 * filter can select rows for reading or for removal.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.param.order.OrderDetailAddParam;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.calvevan.college.param.order.OrderDetailUpdateParam;

import java.util.List;

public interface IOrderDetailBaseService {

    OrderDetailDto addOne(OrderDetailAddParam objectAdd);

    List<OrderDetailDto> addBatch(List<OrderDetailAddParam> objectAddList);

    int updateOne(OrderDetailUpdateParam objectUpdate);

    int delete(long id);

    List<OrderDetailDto> listByParam(OrderDetailSearchParam searchParam);

    int deleteByParam(OrderDetailSearchParam searchParam);
}
