package com.calvevan.college.service;

import com.we.weixin.pay.service.INotifyBack;

/**
 * 微信H5支付
 */
public interface IWxPayBizService {

    /**
     * 微信支付—创建订单
     * @param  orderId
     * @return 签名字符串，客户端使用以唤起支付
     */
    Object createrPay(long orderId);

    /**
     * 微信支付—回调通知
     * @param notifyData
     * @return 通知结果
     */
    Object notifyOrder(String notifyData);

    /**
     * 微信支付—回调通知，由指定的回调处理
     * @param notifyData
     * @param back
     * @return 通知结果
     */
    Object notifyOrder(String notifyData, INotifyBack back);

    /**
     * 微信支付—查看订单
     * @param orderId
     * @return 订单的当前状态
     */
    Object queryOrder(long orderId);

    /**
     * 微信支付—取消订单
     * @param orderId
     * @return 取消结果
     */
    boolean cancelOrder(long orderId);

}
