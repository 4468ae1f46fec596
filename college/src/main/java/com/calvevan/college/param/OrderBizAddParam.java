package com.calvevan.college.param;

import com.calvevan.college.param.order.OrderAddParam;
import com.calvevan.college.param.order.OrderDetailAddParam;
import lombok.Data;

import java.util.List;

/**
 * 新增订单业务类
 */
@Data
public class OrderBizAddParam extends OrderAddParam {
    /**
     * 新增保存订单详情
     */
    private List<OrderDetailAddParam> orderDetailAddParams;

    /**
     * IP地址
     */
    private String spbillCreateIp;
}
