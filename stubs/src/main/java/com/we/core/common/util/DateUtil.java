/* Stand-in for the maker's framework class of the same name. */
package com.we.core.common.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /** 月份 1-12 */
    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
