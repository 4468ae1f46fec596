/*
 * Lists the order product types; it has a single constant whose code is 1. Through IEnum it
 * exposes the code as text and as an int, along with its label.
 */
package com.calvevan.college.enums;

import com.we.core.common.enums.IEnum;

public enum OrderProductTypeEnum implements IEnum {
    /**
     * 订单商品类型
     */
    COURSE(1, "课程");

    private int key;
    private String value;

    /**
     * Each constant stores its code and label once, when the enum class is initialised.
     */
    OrderProductTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Turns the int code into text, so COURSE gives "1" while intKey() gives 1.
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public int intKey() {
        return key;
    }
}
