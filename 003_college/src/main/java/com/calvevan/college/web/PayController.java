package com.calvevan.college.web;

import com.calvevan.college.service.IPayBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/pay")
public class PayController {


    @Autowired
    private IPayBizService payBizService;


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
        return payBizService.h5Close(orderId);
    }

}
