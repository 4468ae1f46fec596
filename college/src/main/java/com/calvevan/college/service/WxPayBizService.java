/*
 * Connects college orders to WeChat Pay. createrPay loads an order and starts an app payment,
 * using the order id as the trade number. Notifications log the raw XML and pass it to
 * WxNotifyService with a callback, which defaults to the injected wxPayNotifyBackBizService. Query
 * and cancel send only the order id as a string to the app payment API.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderDto;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.web.annotation.NotValid;
import com.we.weixin.pay.api.WxAppPay;
import com.we.weixin.pay.api.WxH5Pay;
import com.we.weixin.pay.service.INotifyBack;
import com.we.weixin.pay.service.WxNotifyService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * @project:college
 * @description:微信支付接口组织
 */
@Service
public class WxPayBizService implements IWxPayBizService {
	
	private static final Logger log = LoggerFactory.getLogger(WxPayBizService.class);
	
	@Autowired
	private IOrderBaseService orderBaseService;
	
	@Autowired
	private WxAppPay wxAppPay;
	
	@Autowired
	private WxH5Pay wxH5Pay;
	
	@Autowired
	private WxNotifyService wxNotifyService;
	
	@Autowired
	private INotifyBack wxPayNotifyBackBizService;
	
	@Override
	public Object createrPay(long orderId) {
		OrderDto orderDto = orderBaseService.get(orderId);
		// An unknown order id raises a business exception before any call to WeChat Pay.
		if(Util.isEmpty(orderDto)){
			throw ExceptionUtil.bEx("订单信息不存在");
		}
		// The decimal order id string is what the notify callback later parses back into the order
		// id.
		return wxAppPay.createPay(String.valueOf(orderId), orderDto.getOrderName(), "", orderDto.getOrderAmount(), "", orderDto.getIp());
	}

	@Override
	public Object notifyOrder(String xml) {
		// This overload always uses the injected bean as the callback.
		return notifyOrder(xml, wxPayNotifyBackBizService);
	}

	@Override
	public Object notifyOrder(String xml, @NotValid INotifyBack back) {
		// The raw notification body is logged before it is processed.
		log.info("微信支付回调信息："+xml);
		return wxNotifyService.notifyOrder(xml, back);
	}

	@Override
	public Object queryOrder(long orderId) {
		return wxAppPay.getOrderQuery(String.valueOf(orderId));
	}

	@Override
	public boolean cancelOrder(long orderId) {
		return wxAppPay.closeOrder(String.valueOf(orderId));
	}

}
