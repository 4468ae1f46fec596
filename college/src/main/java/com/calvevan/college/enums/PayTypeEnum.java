/*
 * Lists the payment methods as codes 1 and 2 with labels. Through IEnum it exposes each code as
 * text and as an int, along with its label.
 */
package com.calvevan.college.enums;

import com.we.core.common.enums.IEnum;

public enum PayTypeEnum implements IEnum {
    /**
     * 支付方式
     */
    WX(1, "微信"),
    ZFB(2, "支付宝");

    private int key;
    private String value;

    /**
     * Each constant stores its code and label once, when the enum class loads.
     */
    PayTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Turns the code into text: WX gives "1" and ZFB gives "2", and intKey() returns the same
        // numbers as ints.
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
