/*
 * Input for creating an order. Alongside the order fields it carries a creator id, an app id, and
 * the current user and app ids.
 */
package com.calvevan.college.param.order;

import lombok.Data;

@Data
public class OrderAddParam {

    private long userId;
    private String fullName;
    private int orderAmount;
    private int orderType;
    private String orderName;
    private int orderStatus;
    private int payType;
    private String payNo;
    private String ip;
    /**
     * These four ids are primitive longs, so any of them left unset is 0.
     */
    private long createrId;
    private long appId;
    private long currentUserId;
    private long currentAppId;
}
