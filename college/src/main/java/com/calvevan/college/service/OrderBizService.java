/*
 * Creates, pays for, lists and cancels course orders. create checks that details exist and that
 * none of the courses is already owned, fills each detail from the current course record, inserts
 * the order with a summed amount and unpaid status, then inserts the details under the new order
 * id. createAndPay runs create and hands the order to the WeChat H5 or Alipay wap payment call.
 * cancel removes an unpaid order and its details and closes it on the payment side, and
 * handleOverTimeOrders applies cancel to each overdue order.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.dto.OrderBizDto;
import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.enums.OrderProductTypeEnum;
import com.calvevan.college.enums.PayStatusEnum;
import com.calvevan.college.enums.PayTypeEnum;
import com.calvevan.college.param.OrderBizAddParam;
import com.calvevan.college.param.order.OrderAddParam;
import com.calvevan.college.param.order.OrderDetailAddParam;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.calvevan.college.param.order.OrderSearchParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.alipay.service.AliPayService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.AmountUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;
import com.we.weixin.pay.api.WxAppPay;
import com.we.weixin.pay.api.WxH5Pay;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderBizService implements IOrderBizService {


    @Autowired
    private IOrderBaseService orderBaseService;

    @Autowired
    private IOrderDetailBaseService orderDetailBaseService;


    @Autowired
    private ICourseBaseService courseBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private WxAppPay wxAppPay;

    @Autowired
    private WxH5Pay wxH5Pay;

    @Autowired
    private AliPayService aliPayService;

    @Autowired
    private FilePathService filePathService;

    @Autowired
    private IUserCourseBaseService userCourseBaseService;


    /**
     * The purchase check and the detail filling both run before any insert, so a rejected request
     * writes no order row.
     */
    @Override
    public OrderDto create(OrderBizAddParam addParam) {

        if (Util.isEmpty(addParam.getOrderDetailAddParams())) {
            throw ExceptionUtil.bEx("订单详情信息不能为空");
        }
        if (checkUserCourse(addParam.getUserId(), addParam.getOrderDetailAddParams().stream().map(e -> e.getProductId()).collect(Collectors.toList()))) {
            throw ExceptionUtil.bEx("该课程已购买，不可重复购买。");
        }

        fillOrderDetailInfo(addParam);

        // 新建订单
        OrderDto orderDto = orderBaseService.addOne(getOrderAddParam(addParam));


        // 新建订单详情
        addParam.getOrderDetailAddParams().forEach(p -> p.setOrderId(orderDto.getId()));
        // The order id exists only after addOne returns, so the details are stamped with it and
        // inserted afterwards.
        orderDetailBaseService.addBatch(addParam.getOrderDetailAddParams());

        return orderDto;
    }

    private void fillOrderDetailInfo(OrderBizAddParam addParam) {
        // Only course products are accepted; any other product type throws and stops the whole
        // order.
        addParam.getOrderDetailAddParams().forEach(p -> {

            // 这里主要是根据不同类型去填充参数
            if (p.getProductType() == OrderProductTypeEnum.COURSE.intKey()) {
                fillOrderDetailAddParam(addParam, p);
            } else {
                throw ExceptionUtil.bEx("暂不支持其它类型");
            }
        });

    }

    /**
     * The ownership check is repeated inside create. A pay type equal to WX goes to the WeChat H5
     * call with the order id as a string, the raw order amount and the "Wap" scene; any other
     * value goes to Alipay wap pay with the amount passed through AmountUtil.F2Y.
     */
    @Override
    public Object createAndPay(OrderBizAddParam addParam) throws Exception {

        if (Util.isEmpty(addParam.getOrderDetailAddParams())) {
            throw ExceptionUtil.bEx("订单详情信息不能为空");
        }
        /*  校验是否已经购买了   */
        if (checkUserCourse(addParam.getUserId(), addParam.getOrderDetailAddParams().stream().map(e -> e.getProductId()).collect(Collectors.toList()))) {
            throw ExceptionUtil.bEx("该课程已购买，不可重复购买。");
        }

        addParam.setIp(addParam.getSpbillCreateIp());
        OrderDto orderDto = create(addParam);


        if (PayTypeEnum.WX.intKey() == addParam.getPayType()) {
            return wxH5Pay.createPay(String.valueOf(orderDto.getId()),
                    orderDto.getOrderName(),
                    "",
                    orderDto.getOrderAmount(),
                    "",
                    "Wap",
                    addParam.getSpbillCreateIp());
        } else {
            return aliPayService.wapPay(orderDto.getOrderName(),
                    String.valueOf(orderDto.getId()),
                    AmountUtil.F2Y(String.valueOf(orderDto.getOrderAmount())),
                    "GET");

        }

    }

    private void fillOrderDetailAddParam(OrderBizAddParam addParam, OrderDetailAddParam p) {

        // The course must exist and have status 2, or a business exception is thrown; the detail
        // then takes the course price as orderAmount, the discount as orderActual, and the user,
        // creator, app and product name.
        CourseDto courseDto = courseBaseService.get(p.getProductId());

        if (Util.isEmpty(courseDto)) {
            throw ExceptionUtil.bEx("课程信息不存在");
        }

        if (courseDto.getStatus() != 2) {
            throw ExceptionUtil.bEx("课程已经下架");
        }

        p.setOrderAmount(courseDto.getPrice());
        p.setOrderActual(courseDto.getDiscount());
        p.setUserId(addParam.getUserId());

        p.setCreaterId(addParam.getCurrentUserId());
        p.setAppId(addParam.getCurrentAppId());

        p.setProductName(courseDto.getName());

    }

    private OrderAddParam getOrderAddParam(OrderBizAddParam addParam) {

        OrderAddParam orderAddParam = BeanTransferUtil.toObject(addParam, OrderAddParam.class);

        // 重新设置订单的总金额
        Integer orderAmount = addParam.getOrderDetailAddParams().stream().map(f -> f.getOrderActual()).reduce(Integer::sum).get();

        // The order total sums every detail's orderActual, not orderAmount; for example, discounts
        // 1990 and 2990 give 4980. The unguarded get() relies on create having rejected an empty
        // detail list.
        orderAddParam.setOrderAmount(orderAmount);

        // New orders start in the NO pay status, and cancel compares against SUCCESS.
        orderAddParam.setOrderStatus(PayStatusEnum.NO.intKey());

        orderAddParam.setCreaterId(addParam.getCurrentUserId());

        orderAddParam.setAppId(addParam.getAppId());


        return orderAddParam;
    }

    @Override
    public OrderBizDto query(long orderId) {

        // 查询出订单
        OrderDto orderDto = orderBaseService.get(orderId);

        OrderBizDto orderBizDto = BeanTransferUtil.toObject(orderDto, OrderBizDto.class);

        getProductCover(orderBizDto);

        return orderBizDto;

    }

    /**
     * An empty page is returned unchanged; otherwise each order gets the cached user detail and
     * its detail rows, and the page list is swapped for the converted DTOs.
     */
    @Override
    public Page<OrderBizDto> list(OrderSearchParam orderSearchParam, Page page) {

        Page orderDtoPage = orderBaseService.listByParam(orderSearchParam, page);

        if (Util.isEmpty(orderDtoPage) || Util.isEmpty(orderDtoPage.getList())) {
            return orderDtoPage;
        }

        List<OrderBizDto> orderBizDtos = BeanTransferUtil.toList(orderDtoPage.getList(), OrderBizDto.class);


        orderBizDtos.forEach(p -> {
            p.setUserDetailDto(userCacheService.getUserDetailDto(p.getUserId()));

            getProductCover(p);

        });


        orderDtoPage.setList(orderBizDtos);

        return orderDtoPage;

    }

    private void getProductCover(OrderBizDto orderBizDto) {
        // query orderDetail

        List<OrderDetailDto> orderDetailDtos = orderDetailBaseService.listByParam(new OrderDetailSearchParam(orderBizDto.getId()));

        // Only course-type details are enriched from the current course. A missing course skips
        // just that detail, because return leaves only the lambda, and other product types pass
        // through unchanged.
        orderDetailDtos.stream().forEach(e -> {

            // 这里主要是根据不同类型去填充参数
            if (e.getProductType() == OrderProductTypeEnum.COURSE.intKey()) {
                CourseDto courseDto = courseBaseService.get(e.getProductId());

                if (Util.isEmpty(courseDto)) {
                    return;
                }

                e.setIntroduction(courseDto.getIntroduction());
                e.setCoverUrl(filePathService.GetFriendlyURLString(courseDto.getCoverPath()));
                e.setRecommend(courseDto.getRecommend());
            }


        });

        orderBizDto.setOrderDetailDtos(orderDetailDtos);
    }


    /**
     * Paid orders are refused. The order and its details are deleted before the payment-side
     * close, which is chosen by pay type; an Alipay failure is rethrown as a business exception
     * with the same message. The return value is the order delete count.
     */
    @Override
    public int cancel(long orderId) {
        // 查询出订单
        OrderDto orderDto = orderBaseService.get(orderId);

        if (orderDto.getOrderStatus() == PayStatusEnum.SUCCESS.intKey()) {
            throw ExceptionUtil.bEx("订单已经成功支付");
        }

        int result = orderBaseService.delete(orderId);

        orderDetailBaseService.deleteByParam(new OrderDetailSearchParam(orderId));

        // 微信关闭订单
        if (orderDto.getPayType() == PayTypeEnum.WX.intKey()) {
            wxAppPay.closeOrder(String.valueOf(orderId));
        }
        //支付宝关闭订单
        if (orderDto.getPayType() == PayTypeEnum.ZFB.intKey()) {
            try {
                aliPayService.payClose(String.valueOf(orderId));
            } catch (Exception e) {
                throw ExceptionUtil.bEx(e.getMessage());
            }

        }

        return result;
    }

    @Override
    public void handleOverTimeOrders() {
        List<OrderDto> overTimeOrders = orderBaseService.getOverTimeOrders();

        if (!Util.isEmpty(overTimeOrders)) {
            // cancel throws for a paid order, so such an order ends this loop and later orders are
            // not cancelled in this run.
            overTimeOrders.forEach(p -> cancel(p.getId()));
        }
    }

    /**
     * 校验用户是否已经购买课程
     */
    private boolean checkUserCourse(long userId, List<Long> courseIds) {
        // Returns true when the user has a purchase record for any listed course, so one owned
        // course blocks the whole order.
        UserCourseSearchParam searchParam = new UserCourseSearchParam();
        searchParam.setUserId(userId);
        searchParam.setCourseIds(courseIds);
        List<UserCourseDto> userCourseDtos = userCourseBaseService.listByParam(searchParam);
        if (!Util.isEmpty(userCourseDtos)) {
            return true;
        }

        return false;
    }

}
