/* Stand-in for the platform's Alipay client: a billing stand-in that never reaches Alipay; its signature check refuses unless a test has set it to accept. */
package com.we.alipay.service;

import com.alipay.api.AlipayApiException;
import org.springframework.stereotype.Service;

import java.util.LinkedHashMap;
import java.util.Map;

@Service
public class AliPayService {
    private volatile boolean acceptSignatures = false;

    /** 仅测试调用：让签名校验通过 */
    public void setAcceptSignatures(boolean acceptSignatures) {
        this.acceptSignatures = acceptSignatures;
    }

    /** 支付参数：交给它的名称、订单号、金额（元） */
    public Map<String, Object> wapPay(String subject, String outTradeNo, String totalAmount, String method) throws AlipayApiException {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("out_trade_no", outTradeNo);
        params.put("subject", subject);
        params.put("total_amount", totalAmount);
        return params;
    }

    /** 总是等待付款 */
    public Map<String, Object> payQuery(String outTradeNo) throws AlipayApiException {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("out_trade_no", outTradeNo);
        result.put("trade_status", "WAIT_BUYER_PAY");
        return result;
    }

    public boolean payClose(String outTradeNo) throws AlipayApiException {
        return true;
    }

    public boolean checkSignature(Map<String, String> params) throws AlipayApiException {
        return acceptSignatures;
    }
}
