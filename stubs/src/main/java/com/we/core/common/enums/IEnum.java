/* Stand-in for the maker's framework interface of the same name. */
package com.we.core.common.enums;

public interface IEnum {
    String key();

    String value();

    int intKey();
}
