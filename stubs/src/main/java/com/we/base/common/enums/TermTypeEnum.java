/* Stand-in for the platform's school stages (term ids of we_class.term_id, we_user.term_id and the user-term relation). */
package com.we.base.common.enums;

public enum TermTypeEnum {
    XX(1, "小学"),
    CZ(2, "初中"),
    GZ(3, "高中");

    private final int intKey;
    private final String name;

    TermTypeEnum(int intKey, String name) {
        this.intKey = intKey;
        this.name = name;
    }

    public int getIntKey() {
        return intKey;
    }

    public String getName() {
        return name;
    }
}
