/* Stand-in for the platform's WeChat pay notify callback (implemented by the project). */
package com.we.weixin.pay.service;

import java.util.Map;

public interface INotifyBack {
    /** 支付成功；map 为通知 XML 的全部元素（值为字符串） */
    void success(String outTradeNo, String transactionId, Map<String, Object> map);
}
