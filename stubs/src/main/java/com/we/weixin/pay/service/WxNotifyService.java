/* Stand-in for the platform's WeChat pay notify handling: a billing stand-in whose signature check refuses unless a test has set it to accept. */
package com.we.weixin.pay.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

@Service
public class WxNotifyService {
    private static final Logger log = LoggerFactory.getLogger(WxNotifyService.class);
    private static final String SUCCESS = "<xml><return_code><![CDATA[SUCCESS]]></return_code><return_msg><![CDATA[OK]]></return_msg></xml>";
    private static final String FAIL = "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[%s]]></return_msg></xml>";

    private volatile boolean acceptSignatures = false;

    /** 仅测试调用：让签名校验通过 */
    public void setAcceptSignatures(boolean acceptSignatures) {
        this.acceptSignatures = acceptSignatures;
    }

    /** 校验签名、解析通知并回调 back.success，返回给微信的应答 XML */
    public String notifyOrder(String xml, INotifyBack back) {
        // The sign element is never checked; only the flag decides, whereas WeChat notifications
        // must pass a sign check.
        if (!acceptSignatures) {
            log.warn("微信支付通知签名校验失败");
            return String.format(FAIL, "签名错误");
        }
        try {
            Map<String, Object> map = parse(xml);
            String outTradeNo = (String) map.get("out_trade_no");
            // result_code is not read, though WeChat reports a failed payment there.
            back.success(outTradeNo, (String) map.get("transaction_id"), map);
            return SUCCESS;
        } catch (Exception e) {
            log.error("微信支付通知处理失败：{}", e.getMessage());
            return String.format(FAIL, "处理失败");
        }
    }

    private static Map<String, Object> parse(String xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        Map<String, Object> map = new LinkedHashMap<>();
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                map.put(node.getNodeName(), node.getTextContent().trim());
            }
        }
        return map;
    }
}
