/* Stand-in for the platform's WeChat app pay client: a billing stand-in that never reaches WeChat (orders stay unpaid). */
package com.we.weixin.pay.api;

import org.springframework.stereotype.Service;

import java.util.LinkedHashMap;
import java.util.Map;

@Service
public class WxAppPay {
    /** 支付参数：交给它的订单号、名称、金额（分） */
    public Map<String, Object> createPay(String outTradeNo, String body, String detail, int totalFee, String attach, String spbillCreateIp) {
        return payParams(outTradeNo, body, totalFee);
    }

    static Map<String, Object> payParams(String outTradeNo, String body, int totalFee) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("out_trade_no", outTradeNo);
        params.put("body", body);
        params.put("total_fee", totalFee);
        return params;
    }

    /** 总是未支付 */
    public Map<String, Object> getOrderQuery(String outTradeNo) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("out_trade_no", outTradeNo);
        result.put("trade_state", "NOTPAY");
        return result;
    }

    public boolean closeOrder(String outTradeNo) {
        return true;
    }
}
