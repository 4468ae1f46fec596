/* Stand-in for the maker's framework class of the same name: copies beans by a fastjson round trip. */
package com.we.base.utils.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class BeanTransferUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static <T> T toObject(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONStringWithDateFormat(source, DATE_FORMAT), clazz);
    }

    public static <T> List<T> toList(List<?> source, Class<T> clazz) {
        if (source == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONStringWithDateFormat(source, DATE_FORMAT), clazz);
    }
}
