package com.calvevan.college.service;

import java.util.Map;

/**
 * 阿里支付
 */
public interface IAliPayBizService {

    /**
     * 阿里支付—创建订单
     * @param  orderId
     * @return 签名字符串，客户端使用以唤起支付
     */
    Object createPay(long orderId) throws Exception;

    /**
     * 阿里支付—回调通知
     * @param params
     * @return 通知结果及签名
     */
    String notifyOrder(Map<String, String> params);

    /**
     * 阿里支付—查看订单
     * @param orderId
     * @return 订单的当前状态
     */
    Object queryOrder(long orderId) throws Exception;

    /**
     * 阿里支付—取消订单
     * @param orderId
     * @return 取消结果
     */
    boolean cancelOrder(long orderId) throws Exception;

}
