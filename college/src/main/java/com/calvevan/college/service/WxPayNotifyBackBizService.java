/*
 * Handles a successful WeChat Pay notification. It finds the order from the trade number and
 * checks that total_fee equals the stored order amount. It then marks the order paid and enrols
 * the user in every course on the order. A missing order or an amount mismatch is logged and
 * thrown before any update.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.enums.OrderProductTypeEnum;
import com.calvevan.college.enums.PayStatusEnum;
import com.calvevan.college.enums.PayTypeEnum;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.calvevan.college.param.order.OrderUpdateParam;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.weixin.pay.service.INotifyBack;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信回调接口
 * @project:college
 */
@Service("wxPayNotifyBackBizService")
public class WxPayNotifyBackBizService implements INotifyBack {
	private static final Logger log = LoggerFactory.getLogger(WxPayNotifyBackBizService.class);
	
	@Autowired
	private IOrderBaseService orderBaseService;
	@Autowired
	private IOrderDetailBaseService orderDetailBaseService;
	
	@Autowired
	private IUserCourseBaseService userCourseBaseService;
	@Autowired
	private IUserCourseBizService userCourseBizService;
	
	@Override
	public void success(String outTradeNo, String transactionId,
			Map<String, Object> map) {

		//校验参数等
		OrderDto orderDto = orderBaseService.get(Long.parseLong(outTradeNo));
		
		if(Util.isEmpty(orderDto)){
			log.error("回调的订单号"+outTradeNo+"在订单表中不存在");
			throw ExceptionUtil.bEx("回调的订单号"+outTradeNo+"在订单表中不存在");
		}
		// total_fee is expected in the map as a String; a missing value or one of another type
		// fails here.
		int total_fee = Integer.parseInt((String)map.get("total_fee"));
		
		// The notified amount must exactly match the stored order amount as integers, or nothing
		// is written.
		if(total_fee != orderDto.getOrderAmount()){
			log.error("回调的订单号订单金额"+total_fee+"和订单表中的金额"+orderDto.getOrderAmount()+"不一致");
			throw ExceptionUtil.bEx("回调的订单号订单金额"+total_fee+"和订单表中的金额"+orderDto.getOrderAmount()+"不一致");
		}
		
		//订单表操作，更新支付状态,等
		updateOrder(outTradeNo, transactionId);
		//添加用户课程记录
		addUserCourse(outTradeNo, orderDto);
		
	}
	
	private void updateOrder(String outTradeNo, String transactionId) {
		OrderUpdateParam orderUpdateParam = new OrderUpdateParam();
		orderUpdateParam.setId(Long.parseLong(outTradeNo));
		// The order is set to success, with WeChat as the pay type and the WeChat transaction id
		// as the pay number.
		orderUpdateParam.setOrderStatus(PayStatusEnum.SUCCESS.intKey());
		orderUpdateParam.setPayType(PayTypeEnum.WX.intKey());
		orderUpdateParam.setPayNo(transactionId);
		orderBaseService.updateOne(orderUpdateParam);
	}
	/**
	 * 添加到用户课程
	 *
	 * @param outTradeNo
	 * @param orderDto
	 */
	private void addUserCourse(String outTradeNo, OrderDto orderDto) {
		
		// The order details are looked up by the same order id that was parsed from the trade
		// number.
		List<OrderDetailDto> orderDetailDtos =  orderDetailBaseService.listByParam(new OrderDetailSearchParam(Long.parseLong(outTradeNo)));
		
		orderDetailDtos.forEach(p->{

			// Only course products are supported; any other type stops the loop with an exception
			// after earlier details were already processed.
			if(p.getProductType() == OrderProductTypeEnum.COURSE.intKey()){
				// This goes through addUserCourse, which has no duplicate check and raises the
				// course's studyNumber and buyers by one each.
				userCourseBizService.addUserCourse(orderDto.getUserId(), p.getProductId());
			}else{
				log.error("暂不支持的商品类型"+p.getProductType());
				throw ExceptionUtil.bEx("暂不支持的商品类型"+p.getProductType());
			}
		});

	}
}
