/* Stand-in for the maker's framework class of the same name. */
package com.we.core.common.util;

import java.math.BigDecimal;

public class AmountUtil {
    /** 分转元 */
    public static String F2Y(String amount) {
        return new BigDecimal(amount).movePointLeft(2).toPlainString();
    }
}
