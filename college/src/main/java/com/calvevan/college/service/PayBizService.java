/*
 * Sends H5 payment creation, status query and close for a stored order to WeChat or Alipay, chosen
 * by the order's payType. Each method loads the order first. It throws a business exception when
 * the order is missing or when payType matches neither provider. The order id, as a string, is the
 * trade number given to both providers.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.enums.PayTypeEnum;
import com.we.alipay.service.AliPayService;
import com.we.core.common.util.AmountUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.weixin.pay.api.WxH5Pay;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayBizService implements IPayBizService
{
    @Autowired
    private IOrderBaseService orderBaseService;
    @Autowired
    private WxH5Pay wxH5Pay;
    @Autowired
    private AliPayService aliPayService;
    @Autowired
    private IWxPayBizService wxPayBizService;

    /**
     * The WeChat branch passes the stored orderAmount unchanged. The Alipay branch renders the
     * amount as a string and passes it through AmountUtil.F2Y. The return type is Object because
     * each provider returns its own result type.
     */
    public Object h5Pay(long orderId) throws Exception
    {
        OrderDto orderDto = orderBaseService.get(orderId);
        if (Util.isEmpty(orderDto)){
            throw ExceptionUtil.bEx("订单信息不存在");
        }
        /*==============微信===============*/
        if (PayTypeEnum.WX.intKey() == orderDto.getPayType()) {
            return wxH5Pay.createPay(String.valueOf(orderDto.getId()), orderDto.getOrderName(), "",
                    orderDto.getOrderAmount(), "", "Wap", orderDto.getIp());
        }
        /*============支付宝================*/
        if (PayTypeEnum.ZFB.intKey() == orderDto.getPayType()) {
            return aliPayService.wapPay(orderDto.getOrderName(), String.valueOf(orderDto.getId()),
                    AmountUtil.F2Y(String.valueOf(orderDto.getOrderAmount())), "GET");
        }
        throw ExceptionUtil.bEx("支付方式不存在");
    }

    /**
     * The WeChat branch delegates to wxPayBizService.queryOrder with the numeric id instead of
     * calling wxH5Pay. The Alipay branch queries with the id string.
     */
    @Override public Object h5Query(long orderId) throws Exception
    {
        OrderDto orderDto = orderBaseService.get(orderId);
        if (Util.isEmpty(orderDto)){
            throw ExceptionUtil.bEx("订单信息不存在");
        }
        /*==============微信===========*/
        if (PayTypeEnum.WX.intKey() == orderDto.getPayType()) {
            return wxPayBizService.queryOrder(orderId);
        }
        /*========支付宝============*/
        if (PayTypeEnum.ZFB.intKey() == orderDto.getPayType()) {
            return aliPayService.payQuery(String.valueOf(orderId));
        }
        throw ExceptionUtil.bEx("支付方式不存在");
    }

    /**
     * Returns the provider's close result as the boolean.
     */
    @Override public boolean h5Close(long orderId) throws Exception
    {
        OrderDto orderDto = orderBaseService.get(orderId);
        if (Util.isEmpty(orderDto)){
            throw ExceptionUtil.bEx("订单信息不存在");
        }
        /*===============微信===============*/
        if (PayTypeEnum.WX.intKey() == orderDto.getPayType()) {
            return wxH5Pay.closeOrder(String.valueOf(orderId));
        }
        /*===============支付宝==================*/
        if (PayTypeEnum.ZFB.intKey() == orderDto.getPayType()) {
            return aliPayService.payClose(String.valueOf(orderId));
        }
        throw ExceptionUtil.bEx("支付方式不存在");
    }
}
