/*
 * Order endpoints: creating an order, creating it together with payment request parameters,
 * querying, paged listing, cancelling, and summing amounts. Both create paths stamp the caller's
 * IP from the servlet request onto the posted param before the business service sees it, so any IP
 * in the body is replaced. The order total is read from the base service.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.OrderBizAddParam;
import com.calvevan.college.param.order.OrderSearchParam;
import com.calvevan.college.service.IOrderBaseService;
import com.calvevan.college.service.IOrderBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.core.web.util.RequestUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/order")
public class OrderController {

    @Autowired
    private IOrderBizService orderBizService;

    @Autowired
    private IOrderBaseService orderBaseService;

    @RequestMapping(value = "/create",method = RequestMethod.POST)
    @ResponseBody
    public Object create(HttpServletRequest request, @RequestBody OrderBizAddParam addParam){
        // Writes the IP resolved by RequestUtil into the ip field, replacing any value sent in the
        // body.
        addParam.setIp(RequestUtil.getIpAddr(request));
        return orderBizService.create(addParam);
    }

    /**
     * 创建订单并生成与之对应的支付请求参数
     *
     * @return
     */
    @RequestMapping(value = "/create-pay", method = RequestMethod.POST)
    @ResponseBody
    public Object createAndPay(HttpServletRequest request, @RequestBody OrderBizAddParam addParam) throws Exception {
        // Same IP source as create, but stored in the spbillCreateIp field that the pay-creating
        // path reads. Checked exceptions from the service propagate.
        addParam.setSpbillCreateIp(RequestUtil.getIpAddr(request));
        return orderBizService.createAndPay(addParam);
    }

    @RequestMapping(value = "/query",method = RequestMethod.GET)
    @ResponseBody
    public Object query(long orderId){
        return orderBizService.query(orderId);
    }

    @RequestMapping(value = "/list",method = RequestMethod.GET)
    @ResponseBody
    @Pagination
    public Object list(OrderSearchParam searchParam, Page page){
        return orderBizService.list(searchParam,page);
    }

    @RequestMapping(value = "/cancel",method = RequestMethod.GET)
    @ResponseBody
    public Object cancel(long orderId){
        // Reached by GET. It returns the fixed success string once cancel returns without
        // throwing.
        orderBizService.cancel(orderId);
        return "更新成功";
    }

    /**
     * 按条件返回订单总额
     * @param searchParam 订单搜索参数
     * @return 总额
     */
    @RequestMapping(value = "/order-amount",method = RequestMethod.GET)
    @ResponseBody
    public Object getOrderAmount(OrderSearchParam searchParam){
        // Uses the same search param type as /list but returns one total instead of a page.
        return orderBaseService.getOrderAmount(searchParam);
    }

}
