/* Stand-in for the platform's relation kinds (table we_relation, column product_type). */
package com.we.base.common.enums;

public enum ProductTypeEnum {
    USER_TERM(1, "用户-学段"),
    USER_ORGANIZATION(2, "用户-机构"),
    USER_CLASS(3, "用户-班级");

    private final int key;
    private final String value;

    ProductTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int intKey() {
        return key;
    }
}
