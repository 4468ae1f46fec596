/*
 * Mapper for order detail rows whose added list and delete queries both filter by one search
 * parameter type.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.entity.OrderDetailEntity;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderDetailBaseDao extends BaseMapper<OrderDetailEntity> {

    List<OrderDetailDto> listByParam(@Param("searchParam") OrderDetailSearchParam searchParam);

    /**
     * Deletes rows matched by that same parameter; returns affected row count.
     */
    int deleteByParam(@Param("searchParam") OrderDetailSearchParam searchParam);


}
