/*
 * Lists the payment states as codes 0 and 1 with labels. Through IEnum it exposes each code as
 * text and as an int, along with its label.
 */
package com.calvevan.college.enums;

import com.we.core.common.enums.IEnum;

public enum PayStatusEnum implements IEnum {
    /**
     * 支付状态
     */
    NO(0, "未支付"),
    SUCCESS(1, "支付成功");

    private int key;
    private String value;

    /**
     * Each constant stores its code and label once, when the enum class loads.
     */
    PayStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Turns the code into text: NO gives "0" and SUCCESS gives "1", and intKey() returns the
        // same numbers as ints.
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
