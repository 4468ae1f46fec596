/* Stand-in for the platform's WeChat H5 pay client: a billing stand-in that never reaches WeChat. */
package com.we.weixin.pay.api;

import org.springframework.stereotype.Service;

import java.util.Map;

@Service
public class WxH5Pay {
    /** 支付参数：交给它的订单号、名称、金额（分） */
    public Map<String, Object> createPay(String outTradeNo, String body, String detail, int totalFee, String attach,
                                         String sceneType, String spbillCreateIp) {
        // detail, attach, sceneType and spbillCreateIp are ignored here.
        return WxAppPay.payParams(outTradeNo, body, totalFee);
    }

    public boolean closeOrder(String outTradeNo) {
        return true;
    }
}
