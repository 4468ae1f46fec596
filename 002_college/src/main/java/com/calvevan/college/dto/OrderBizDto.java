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

    public UserDetailDto getUserDetailDto() {
        return userDetailDto;
    }

    public List<OrderDetailDto> getOrderDetailDtos() {
        return orderDetailDtos;
    }

    public void setUserDetailDto(UserDetailDto userDetailDto) {
        this.userDetailDto = userDetailDto;
    }

    public void setOrderDetailDtos(List<OrderDetailDto> orderDetailDtos) {
        this.orderDetailDtos = orderDetailDtos;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderBizDto)) return false;
        final OrderBizDto other = (OrderBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$userDetailDto = this.getUserDetailDto();
        final java.lang.Object other$userDetailDto = other.getUserDetailDto();
        if (this$userDetailDto == null ? other$userDetailDto != null : !this$userDetailDto.equals(other$userDetailDto))
            return false;
        final java.lang.Object this$orderDetailDtos = this.getOrderDetailDtos();
        final java.lang.Object other$orderDetailDtos = other.getOrderDetailDtos();
        if (this$orderDetailDtos == null ? other$orderDetailDtos != null : !this$orderDetailDtos.equals(other$orderDetailDtos))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof OrderBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $userDetailDto = this.getUserDetailDto();
        result = result * PRIME + ($userDetailDto == null ? 0 : $userDetailDto.hashCode());
        final java.lang.Object $orderDetailDtos = this.getOrderDetailDtos();
        result = result * PRIME + ($orderDetailDtos == null ? 0 : $orderDetailDtos.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "OrderBizDto(userDetailDto=" + this.getUserDetailDto() + ", orderDetailDtos=" + this.getOrderDetailDtos() + ")";
    }
}
