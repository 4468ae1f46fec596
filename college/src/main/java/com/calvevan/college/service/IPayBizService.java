package com.calvevan.college.service;

/**
 * 微信H5支付
 */
public interface IPayBizService {

    /**
     * 微信支付—创建订单
     * @param  orderId
     * @return 签名字符串，客户端使用以唤起支付
     */
    Object h5Pay(long orderId) throws Exception;

    /**
     * 微信支付—查看订单
     * @param orderId
     * @return 订单的当前状态
     */
    Object h5Query(long orderId) throws Exception;

    /**
     * 微信支付—取消订单
     * @param orderId
     * @return 取消结果
     */
    boolean h5Close(long orderId) throws Exception;

}
