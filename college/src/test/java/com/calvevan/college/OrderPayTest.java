/*
 * Runs the order and payment flow end to end: orders at the discounted price, listing and
 * querying, cancelling, summing paid amounts, building WeChat or Alipay payment parameters, both
 * payment callbacks, and the task that deletes overdue unpaid orders. Callbacks are posted
 * straight to the notify endpoints. The injected Alipay and WeChat notify services accept
 * signatures only where a test turns this on, and an AfterEach turns it off again. The overdue
 * test holds the task's Redis lock itself to show the task does nothing without it.
 */
package com.calvevan.college;

import com.alibaba.fastjson.JSON;
import com.calvevan.college.task.OrderHandleTask;
import com.we.alipay.service.AliPayService;
import com.we.weixin.pay.service.WxNotifyService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

import java.util.List;
import java.util.Map;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** 订单、支付、支付回调与超时订单任务 */
class OrderPayTest extends CollegeTestBase {
    /**
     * Redis key of the lock the overdue-order task takes. The test sets and deletes it directly to
     * decide whether the task may act.
     */
    private static final String LOCK = "OrderHandleTask:cancel-order-task~lock";

    @Autowired
    private AliPayService aliPayService;
    @Autowired
    private WxNotifyService wxNotifyService;
    @Autowired
    private OrderHandleTask orderHandleTask;
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Runs after every test, so a test that turned signature acceptance on cannot affect the next
     * one.
     */
    @AfterEach
    void refuseSignaturesAgain() {
        aliPayService.setAcceptSignatures(false);
        wxNotifyService.setAcceptSignatures(false);
    }

    /** 上架课程，原价 1000 分，折后 800 分 */
    private long course(int status) {
        // Course at the given status, priced 1000 with discount 800, amounts in fen as the note
        // says. An order is expected to cost 800, shown to Alipay as 8.00. Status 2 can be bought;
        // status 1 is refused.
        return insert("insert into fc_course(name, cover_path, price, discount, status) values (?, 'c/1.png', 1000, 800, ?)",
                "课程" + uniqueId(), status);
    }

    /**
     * Order body with a single detail line for one course. payType 0 makes a plain order, 1 WeChat
     * and 2 Alipay, as the pay_type checks show.
     */
    private Map<String, Object> orderBody(long userId, long courseId, int payType) {
        return Map.of("userId", userId, "orderName", "订单" + courseId, "payType", payType,
                "orderDetailAddParams", List.of(Map.of("productType", 1, "productId", courseId)));
    }

    private ResultActions create(long userId, long courseId) throws Exception {
        // Plain order with payType 0. Returns the unchecked result so callers can expect success
        // or 400.
        return postJson("/college/order/create", userId, orderBody(userId, courseId, 0));
    }

    /**
     * Posts to the given create endpoint and returns the user's newest order id via max(id). This
     * relies on the user's orders being created one at a time.
     */
    private long createId(long userId, long courseId, String url, int payType) throws Exception {
        postJson(url, userId, orderBody(userId, courseId, payType)).andExpect(status().isOk());
        return jdbc.queryForObject("select max(id) from fc_order where user_id = ?", Long.class, userId);
    }

    private Map<String, Object> order(long orderId) {
        return jdbc.queryForMap("select * from fc_order where id = ?", orderId);
    }

    /**
     * Counts rows. sql is the text after select count(*) and starts with from.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject("select count(*) " + sql, Integer.class, args);
    }

    @Test
    void createMakesAnUnpaidOrderAtTheDiscountAndRefusesOffShelfOrOwnedCourses() throws Exception {
        // A new order costs the discount 800 and starts unpaid, with status 0.
        long user = uniqueId(), courseId = course(2);
        String json = create(user, courseId).andExpect(status().isOk())
                .andExpect(jsonPath("$.orderAmount").value(800))
                .andExpect(jsonPath("$.orderStatus").value(0))
                .andReturn().getResponse().getContentAsString();
        long orderId = JSON.parseObject(json).getLongValue("id");
        // The detail row keeps both the list price 1000 and the price paid, 800.
        Map<String, Object> detail = jdbc.queryForMap("select * from fc_order_detail where order_id = ?", orderId);
        assertEquals(courseId, ((Number) detail.get("product_id")).longValue());
        assertEquals(1000, detail.get("order_amount"));
        assertEquals(800, detail.get("order_actual"));
        assertEquals(user, ((Number) detail.get("user_id")).longValue());

        // A status 1 course and course id 0 are both refused.
        create(user, course(1)).andExpect(status().isBadRequest());
        create(user, 0).andExpect(status().isBadRequest());

        // Once the user owns the course, neither create nor create-pay may add an order, and the
        // order count stays the same.
        jdbc.update("insert into fc_user_course(user_id, course_id) values (?, ?)", user, courseId);
        int orders = count("from fc_order where user_id = ?", user);
        create(user, courseId).andExpect(status().isBadRequest());
        postJson("/college/order/create-pay", user, orderBody(user, courseId, 1)).andExpect(status().isBadRequest());
        assertEquals(orders, count("from fc_order where user_id = ?", user));
    }

    @Test
    void listAndQueryShowTheOrderWithItsCourseAndUser() throws Exception {
        long user = uniqueId(), courseId = course(2);
        // Only this user gets a we_user row, which supplies the full name shown in the list.
        jdbc.update("insert into we_user(user_id, full_name) values (?, '张三')", user);
        long orderId = createId(user, courseId, "/college/order/create", 0);
        // Another user's order for the same course must not appear in this user's list.
        createId(uniqueId(), courseId, "/college/order/create", 0);

        getUrl("/college/order/list", "userId", user, "pageNo", 1, "pageSize", 10, "currentUserId", user)
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].id").value(orderId))
                .andExpect(jsonPath("$.list[0].userDetailDto.fullName").value("张三"))
                .andExpect(jsonPath("$.list[0].orderDetailDtos[0].productId").value(courseId));
        // The query adds a cover URL containing the course's stored cover path.
        getUrl("/college/order/query", "orderId", orderId, "currentUserId", user)
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(orderId))
                .andExpect(jsonPath("$.orderAmount").value(800))
                .andExpect(jsonPath("$.orderDetailDtos[0].productId").value(courseId))
                .andExpect(jsonPath("$.orderDetailDtos[0].coverUrl").value(containsString("c/1.png")));
    }

    @Test
    void cancelDeletesAnUnpaidOrderWithItsDetailsButNotAPaidOne() throws Exception {
        long user = uniqueId(), courseId = course(2);
        long unpaid = createId(user, courseId, "/college/order/create-pay", 1);
        long paid = createId(user, course(2), "/college/order/create", 0);
        // One unpaid order from create-pay, and one plain order forced to paid status 1.
        jdbc.update("update fc_order set order_status = 1 where id = ?", paid);

        // Cancelling an unpaid order deletes its order and detail rows outright.
        getUrl("/college/order/cancel", "orderId", unpaid, "currentUserId", user).andExpect(status().isOk());
        assertEquals(0, count("from fc_order where id = ?", unpaid));
        assertEquals(0, count("from fc_order_detail where order_id = ?", unpaid));

        // A paid order cannot be cancelled, and both its rows remain.
        getUrl("/college/order/cancel", "orderId", paid, "currentUserId", user).andExpect(status().isBadRequest());
        assertEquals(1, count("from fc_order where id = ?", paid));
        assertEquals(1, count("from fc_order_detail where order_id = ?", paid));
    }

    @Test
    void orderAmountSumsOnlyTheUsersPaidOrders() throws Exception {
        long user = uniqueId();
        long a = createId(user, course(2), "/college/order/create", 0);
        long b = createId(user, course(2), "/college/order/create", 0);
        createId(user, course(2), "/college/order/create", 0);
        // Two of three orders are marked paid by WeChat at 800 each, so the sum is 1600. The third
        // stays unpaid and is left out.
        jdbc.update("update fc_order set order_status = 1, pay_type = 1 where id in (?, ?)", a, b);

        getUrl("/college/order/order-amount", "userId", user, "currentUserId", user)
                .andExpect(status().isOk()).andExpect(content().string("1600"));
        // Filtering by payType 2 finds no paid Alipay order, so the sum is 0.
        getUrl("/college/order/order-amount", "userId", user, "payType", 2, "currentUserId", user)
                .andExpect(content().string("0"));
    }

    @Test
    void createPayGivesWeChatParamsInFenAndAlipayParamsInYuan() throws Exception {
        long user = uniqueId();
        // WeChat parameters give total_fee in fen (800). Alipay parameters give total_amount as a
        // yuan string with two decimals (800 fen gives 8.00).
        postJson("/college/order/create-pay", user, orderBody(user, course(2), 1)).andExpect(status().isOk())
                .andExpect(jsonPath("$.total_fee").value(800))
                .andExpect(jsonPath("$.out_trade_no").isNotEmpty());
        long wx = jdbc.queryForObject("select max(id) from fc_order where user_id = ?", Long.class, user);
        // create-pay stores the chosen pay type on the order.
        assertEquals(1, order(wx).get("pay_type"));

        postJson("/college/order/create-pay", user, orderBody(user, course(2), 2)).andExpect(status().isOk())
                .andExpect(jsonPath("$.total_amount").value("8.00"));
        long ali = jdbc.queryForObject("select max(id) from fc_order where user_id = ?", Long.class, user);
        assertEquals(2, order(ali).get("pay_type"));
    }

    @Test
    void h5PayQueryAndCloseGoToTheOrdersPayType() throws Exception {
        long user = uniqueId();
        long wx = createId(user, course(2), "/college/order/create-pay", 1);
        long ali = createId(user, course(2), "/college/order/create-pay", 2);
        long none = createId(user, course(2), "/college/order/create", 0);

        // h5-pay follows the stored pay type and uses the order id as the out trade number.
        getUrl("/college/pay/h5-pay", "orderId", wx, "currentUserId", user)
                .andExpect(jsonPath("$.out_trade_no").value(String.valueOf(wx))).andExpect(jsonPath("$.total_fee").value(800));
        getUrl("/college/pay/h5-pay", "orderId", ali, "currentUserId", user)
                .andExpect(jsonPath("$.out_trade_no").value(String.valueOf(ali))).andExpect(jsonPath("$.total_amount").value("8.00"));
        // For an unpaid order, query answers in each provider's own terms: NOTPAY for WeChat and
        // WAIT_BUYER_PAY for Alipay. Close answers true for both.
        getUrl("/college/pay/h5-query", "orderId", wx, "currentUserId", user).andExpect(jsonPath("$.trade_state").value("NOTPAY"));
        getUrl("/college/pay/h5-query", "orderId", ali, "currentUserId", user).andExpect(jsonPath("$.trade_status").value("WAIT_BUYER_PAY"));
        getUrl("/college/pay/h5-close", "orderId", wx, "currentUserId", user).andExpect(content().string("true"));
        getUrl("/college/pay/h5-close", "orderId", ali, "currentUserId", user).andExpect(content().string("true"));

        // An order with pay type 0 has no provider to go to, and id 0 matches no order, so both
        // get 400.
        getUrl("/college/pay/h5-pay", "orderId", none, "currentUserId", user).andExpect(status().isBadRequest());
        getUrl("/college/pay/h5-query", "orderId", 0, "currentUserId", user).andExpect(status().isBadRequest());
    }

    /**
     * Alipay callback sent as form parameters. trade_no is the pay number expected on the order,
     * e.g. order 42 gives ALI42.
     */
    private ResultActions aliNotify(long orderId, String status, String amount) throws Exception {
        return mvc.perform(post("/college/pay/ali-notify").param("out_trade_no", String.valueOf(orderId))
                .param("trade_status", status).param("total_amount", amount).param("trade_no", "ALI" + orderId));
    }

    /**
     * WeChat callback sent as an XML body with result code SUCCESS. transaction_id is the pay
     * number expected on the order.
     */
    private ResultActions wxNotify(long orderId, int totalFee) throws Exception {
        String xml = "<xml><out_trade_no>" + orderId + "</out_trade_no><transaction_id>WX" + orderId + "</transaction_id>"
                + "<total_fee>" + totalFee + "</total_fee><result_code>SUCCESS</result_code></xml>";
        return mvc.perform(post("/college/pay/wx-notify").contentType(MediaType.TEXT_XML).content(xml));
    }

    /**
     * A paid order has status 1 and the provider's pay type and number. The user owns the course,
     * and the course's buyers and study_number are both 1, which holds because every course here
     * is new.
     */
    private void assertPaid(long orderId, int payType, String payNo, long user, long courseId) {
        Map<String, Object> row = order(orderId);
        assertEquals(1, row.get("order_status"));
        assertEquals(payType, row.get("pay_type"));
        assertEquals(payNo, row.get("pay_no"));
        assertEquals(1, count("from fc_user_course where user_id = ? and course_id = ?", user, courseId));
        Map<String, Object> c = jdbc.queryForMap("select buyers, study_number from fc_course where id = ?", courseId);
        assertEquals(1, c.get("buyers"));
        assertEquals(1, c.get("study_number"));
    }

    /**
     * Unpaid means status is still 0 and no course was granted to the user.
     */
    private void assertUnpaid(long orderId, long user) {
        assertEquals(0, order(orderId).get("order_status"));
        assertEquals(0, count("from fc_user_course where user_id = ?", user));
    }

    @Test
    void aliNotifyPaysTheOrderAndGivesTheCourse() throws Exception {
        long user = uniqueId(), courseId = course(2);
        long orderId = createId(user, courseId, "/college/order/create-pay", 2);
        aliPayService.setAcceptSignatures(true);
        // Alipay expects the literal reply success. After it the course is owned, so a new order
        // for it is refused.
        aliNotify(orderId, "TRADE_SUCCESS", "8.00").andExpect(status().isOk()).andExpect(content().string("success"));
        assertPaid(orderId, 2, "ALI" + orderId, user, courseId);
        create(user, courseId).andExpect(status().isBadRequest());
    }

    @Test
    void aliNotifyRefusesWrongAmountUnfinishedTradeAndBadSignature() throws Exception {
        long user = uniqueId();
        long orderId = createId(user, course(2), "/college/order/create-pay", 2);
        // Signatures are still refused here, so even the right amount fails.
        aliNotify(orderId, "TRADE_SUCCESS", "8.00").andExpect(content().string("failure"));
        assertUnpaid(orderId, user);
        aliPayService.setAcceptSignatures(true);
        // With signatures accepted, 0.01 instead of 8.00 and an unfinished trade status are each
        // still refused.
        aliNotify(orderId, "TRADE_SUCCESS", "0.01").andExpect(content().string("failure"));
        aliNotify(orderId, "WAIT_BUYER_PAY", "8.00").andExpect(content().string("failure"));
        assertUnpaid(orderId, user);
    }

    @Test
    void wxNotifyPaysTheOrderAndGivesTheCourse() throws Exception {
        long user = uniqueId(), courseId = course(2);
        long orderId = createId(user, courseId, "/college/order/create-pay", 1);
        wxNotifyService.setAcceptSignatures(true);
        // The WeChat reply contains SUCCESS, and total_fee 800 matches the order in fen.
        wxNotify(orderId, 800).andExpect(status().isOk()).andExpect(content().string(containsString("SUCCESS")));
        assertPaid(orderId, 1, "WX" + orderId, user, courseId);
    }

    @Test
    void wxNotifyRefusesWrongAmountAndBadSignature() throws Exception {
        long user = uniqueId();
        long orderId = createId(user, course(2), "/college/order/create-pay", 1);
        // First a bad signature, then total_fee 1 instead of 800. Both answer FAIL and grant
        // nothing.
        wxNotify(orderId, 800).andExpect(content().string(containsString("FAIL")));
        assertUnpaid(orderId, user);
        wxNotifyService.setAcceptSignatures(true);
        wxNotify(orderId, 1).andExpect(content().string(containsString("FAIL")));
        assertUnpaid(orderId, user);
    }

    @Test
    void overdueTaskClosesOldUnpaidOrdersOnlyAndOnlyWithTheLock() throws Exception {
        long user = uniqueId();
        // Three orders: one made overdue, one left fresh, and one paid that is aged too, showing
        // that only unpaid orders are removed.
        long overdue = createId(user, course(2), "/college/order/create", 0);
        long fresh = createId(user, course(2), "/college/order/create", 0);
        long paid = createId(user, course(2), "/college/order/create", 0);
        jdbc.update("update fc_order set order_status = 1 where id = ?", paid);

        // 先持锁再让订单超时：定时任务（每分钟第 0 秒）此时拿不到锁
        redis.opsForValue().set(LOCK, "1");
        try {
            // Orders are aged 31 minutes only while the lock is held, so a scheduled run cannot
            // delete them first. The direct call made while the lock is taken must leave the
            // overdue order in place.
            jdbc.update("update fc_order set create_time = now() - interval 31 minute where id in (?, ?)", overdue, paid);
            orderHandleTask.cancelTimer();
            assertEquals(1, count("from fc_order where id = ?", overdue));
        } finally {
            // Release in finally so a failed assertion does not leave the lock set and block later
            // runs.
            redis.delete(LOCK);
        }

        // Retries for up to about five seconds (50 tries, 100 ms apart), because a scheduled run
        // may hold the lock at the moment of a direct call. Stops as soon as the overdue order is
        // gone.
        for (int i = 0; i < 50 && count("from fc_order where id = ?", overdue) > 0; i++) {
            orderHandleTask.cancelTimer(); // 锁被别的实例占着时再试
            Thread.sleep(100);
        }
        assertEquals(0, count("from fc_order where id = ?", overdue));
        assertEquals(0, count("from fc_order_detail where order_id = ?", overdue));
        assertEquals(1, count("from fc_order where id = ?", fresh));
        assertEquals(1, count("from fc_order where id = ?", paid));
        // The lock key must be gone afterwards, so the task releases the lock it takes.
        assertEquals(Boolean.FALSE, redis.hasKey(LOCK));
    }
}
