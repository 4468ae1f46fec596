/* Stand-in for the platform's relation master types (table we_relation, column master_type). */
package com.we.base.common.enums;

public enum RelationTypeEnum {
    USER(1, "用户");

    private final int key;
    private final String value;

    RelationTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int intKey() {
        return key;
    }
}
