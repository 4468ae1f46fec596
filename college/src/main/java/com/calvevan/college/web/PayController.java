/*
 * Payment endpoints. Three GET calls start, query or close an H5 payment for an order through the
 * generic pay service. Two POST callbacks hand provider notifications to the matching provider
 * service and return its reply as the response body. Only the callbacks are declared with the
 * NotSSo marker, so the H5 calls need a session.
 */
package com.calvevan.college.web;

import com.calvevan.college.service.IAliPayBizService;
import com.calvevan.college.service.IPayBizService;
import com.calvevan.college.service.IWxPayBizService;
import com.we.sso.client.annotation.NotSSo;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/pay")
public class PayController {


    @Autowired
    private IPayBizService payBizService;

    @Autowired
    private IAliPayBizService aliPayBizService;

    @Autowired
    private IWxPayBizService wxPayBizService;


    /**
     * H5支付请求参数
     *
     * @param orderId
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/h5-pay", method = RequestMethod.GET)
    @ResponseBody
    public Object h5Pay(long orderId) throws Exception {
        // Builds the payment request parameters for an existing order. Any exception from the
        // service propagates to the framework.
        return payBizService.h5Pay(orderId);
    }

    /**
     * H5查询支付
     * @param orderId
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/h5-query", method = RequestMethod.GET)
    @ResponseBody
    public Object h5Query(long orderId) throws Exception {
        return payBizService.h5Query(orderId);
    }

    /**
     * H5关闭订单
     * @param orderId
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/h5-close", method = RequestMethod.GET)
    @ResponseBody
    public Object h5Close(long orderId) throws Exception {
        // Closes the payment on the provider side for the given order through the pay service.
        return payBizService.h5Close(orderId);
    }

    /**
     * 支付宝支付回调通知
     * @param params 支付宝回调的表单参数
     * @return success / failure
     */
    @RequestMapping(value = "/ali-notify", method = RequestMethod.POST)
    @ResponseBody
    @NotSSo
    public String aliNotify(@RequestParam Map<String, String> params) {
        // @RequestParam on a Map collects every form field into one map. The service's return
        // string is written out verbatim as the reply to the provider.
        return aliPayBizService.notifyOrder(params);
    }

    /**
     * 微信支付回调通知
     * @param notifyData 微信回调的XML
     * @return 通知结果
     */
    @RequestMapping(value = "/wx-notify", method = RequestMethod.POST)
    @ResponseBody
    @NotSSo
    public Object wxNotify(@RequestBody String notifyData) {
        // The whole request body arrives as one unparsed string, and parsing it is left to the
        // WeChat pay service.
        return wxPayBizService.notifyOrder(notifyData);
    }

}
