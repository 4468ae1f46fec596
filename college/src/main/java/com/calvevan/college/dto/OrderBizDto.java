package com.calvevan.college.dto;

import com.we.base.user.dto.UserDetailDto;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 商品订单扩展
 * </p>
 */
@Data
public class OrderBizDto extends OrderDto {

    /**
     * 购买人的手机号等信息
     */
    private UserDetailDto userDetailDto;

    /**
     * 本次商品订单中 包含的详细条目
     */
    private List<OrderDetailDto> orderDetailDtos;
}
