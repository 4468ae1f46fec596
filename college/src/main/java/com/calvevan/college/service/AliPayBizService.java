/*
 * Connects orders to Alipay. createPay loads an order and asks AliPayService for a mobile web
 * payment. queryOrder and cancelOrder send the order id as the trade number. notifyOrder handles
 * the asynchronous payment callback. The order id is the out_trade_no on every call, so the
 * callback parses it back to a long to find the order. When a callback has a valid signature, a
 * matching amount and a paid status, the order is marked paid first, and then its detail lines
 * become user course records. The callback reports its result only through the returned "success"
 * or "failure" string.
 */
package com.calvevan.college.service;

import com.alipay.api.AlipayApiException;
import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.enums.OrderProductTypeEnum;
import com.calvevan.college.enums.PayStatusEnum;
import com.calvevan.college.enums.PayTypeEnum;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.calvevan.college.param.order.OrderUpdateParam;
import com.we.alipay.service.AliPayService;
import com.we.core.common.util.AmountUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AliPayBizService implements IAliPayBizService {
    private static final Logger log = LoggerFactory.getLogger(AliPayBizService.class);

    @Autowired
    private IOrderBaseService orderBaseService;
    @Autowired
    private AliPayService aliPayService;
    @Autowired
    private IOrderDetailBaseService orderDetailBaseService;
    @Autowired
    private IUserCourseBaseService userCourseBaseService;
    @Autowired
    private ICourseBizService courseBizService;
    @Autowired
    private IUserCourseBizService userCourseBizService;



    /**
     * @Description 发起支付宝手机网站支付
     */
    @Override
    public Object createPay(long orderId) throws Exception {
        OrderDto orderDto = orderBaseService.get(orderId);
        // A missing order stops with a business exception before Alipay is called.
        if(Util.isEmpty(orderDto)){
             throw ExceptionUtil.bEx("订单信息不存在");
        }
        // The order id is sent as the trade number so that the callback's out_trade_no maps back
        // to it. The stored order amount goes through AmountUtil.F2Y before it is passed.
        return aliPayService.wapPay(orderDto.getOrderName(), String.valueOf(orderId), AmountUtil.F2Y(String.valueOf(orderDto.getOrderAmount())),"GET");
    }

    /**
     * Returns "success" only if the signature, the order lookup, the amount and the trade status
     * all pass. Every other path returns "failure", including an exception thrown by a lookup or
     * an update.
     */
    @Override
    public String   notifyOrder(Map<String, String> params) {
        log.info("支付宝支付回调：" + params.toString());
        try {
            // No field of params is read until checkSignature accepts them. A rejected signature
            // goes to the else branch and returns "failure".
            boolean flag = aliPayService.checkSignature(params);
            if (flag) {
                String outTradeNo = params.get("out_trade_no");
                String tradeStatus = params.get("trade_status");
                String amount = params.get("total_amount");
                String tradeNo = params.get("trade_no");
                // Long.parseLong throws NumberFormatException for a missing or non-numeric
                // out_trade_no, and the outer catch turns that into "failure".
                OrderDto orderDto = orderBaseService.get(Long.parseLong(outTradeNo));
                if (Util.isEmpty(orderDto)) {
                    log.error("回调的订单号" + outTradeNo + "在订单表中不存在");
                    // The outer catch handles this exception, so the caller still only receives
                    // "failure".
                    throw ExceptionUtil.bEx("回调的订单号" + outTradeNo + "在订单表中不存在");
                }
                // The amounts are compared with BigDecimal.compareTo, which ignores scale. For
                // example, "10.0" and "10.00" count as equal. A missing total_amount fails the
                // check before any BigDecimal is built.
                if (Util.isEmpty(amount) || new BigDecimal(amount).compareTo(new BigDecimal(AmountUtil.F2Y(String.valueOf(orderDto.getOrderAmount())))) != 0) {
                    log.error("支付宝回调金额与订单金额不一致，订单号：{},回调金额：{},订单金额：{}", outTradeNo, amount, orderDto.getOrderAmount());
                    return "failure";
                }
                // TRADE_SUCCESS and TRADE_FINISHED both count as paid. Any other status leaves the
                // order unchanged and returns "failure".
                if ("TRADE_SUCCESS".equals(tradeStatus) || "TRADE_FINISHED".equals(tradeStatus)) {
                    log.info("支付宝回调支付成功，trade_status:{}", tradeStatus);
                    // The order status is written first, and then courses are granted from the
                    // order's detail lines. An exception from either step ends in the catch and
                    // returns "failure".
                    updateOrder(outTradeNo, tradeNo);
                    addUserCourse(outTradeNo,orderDto);
                    log.info("支付宝支付回调修改订单、支付状态成功，结果码：" + tradeStatus + ",支付单号：" + outTradeNo + "支付宝支付单号：" + tradeNo);
                } else {
                    log.error("没有处理支付宝回调业务，支付宝交易状态：{},params:{}", tradeStatus, params);
                    return "failure";
                }
            } else {
                System.out.println("支付宝回调签名认证失败");
                return "failure";
            }

        } catch (Exception e) {
            log.error(e.getMessage());
            return "failure";
        }
        return "success";
    }

    /**
     * Marks the order paid by Alipay: status SUCCESS, pay type ZFB, and Alipay's own trade_no
     * stored as the pay number. outTradeNo must be a numeric order id.
     */
    private void updateOrder(String outTradeNo, String transactionId) {
        OrderUpdateParam orderUpdateParam = new OrderUpdateParam();
        orderUpdateParam.setId(Long.parseLong(outTradeNo));
        orderUpdateParam.setOrderStatus(PayStatusEnum.SUCCESS.intKey());
        orderUpdateParam.setPayType(PayTypeEnum.ZFB.intKey());
        orderUpdateParam.setPayNo(transactionId);
        orderBaseService.updateOne(orderUpdateParam);
    }

    /**
     * Grants each COURSE-type detail line to the order's user. The first line of any other product
     * type throws and stops the loop. Lines before it have already been granted, and lines after
     * it are not processed.
     */
    private void addUserCourse(String outTradeNo,OrderDto orderDto){
        List<OrderDetailDto> orderDetailDtos = orderDetailBaseService.listByParam(new OrderDetailSearchParam(Long.parseLong(outTradeNo)));
        orderDetailDtos.forEach(p -> {
            if(p.getProductType() == OrderProductTypeEnum.COURSE.intKey()){
                userCourseBizService.addUserCourse(orderDto.getUserId(),p.getProductId());
            }else{
                log.error("暂不支持的商品类型" + p.getProductType());
                throw ExceptionUtil.bEx("暂不支持的商品类型" + p.getProductType());
            }

        });
    }


    /**
     * @Description 支付宝查询订单
     */
    @Override
    public Object queryOrder(long orderId) throws AlipayApiException {
        // queryOrder and cancelOrder identify the trade by the order id string, the same value
        // createPay sent as the trade number.
        return aliPayService.payQuery(String.valueOf(orderId));
    }

    /**
     * @Description  支付宝取消订单
     */
    @Override
    public boolean cancelOrder(long orderId) throws AlipayApiException {
        return aliPayService.payClose(String.valueOf(orderId));
    }

}
