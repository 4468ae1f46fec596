/* Stand-in for the maker's framework class of the same name: business and parameter errors, answered as 400 with their message. */
package com.we.core.common.util;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

public class ExceptionUtil {
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public static class BusinessException extends RuntimeException {
        public BusinessException(String message) {
            super(message);
        }
    }

    /** 业务异常 */
    public static BusinessException bEx(String message) {
        return new BusinessException(message);
    }

    /** 参数异常 */
    public static BusinessException pEx(String message) {
        return new BusinessException(message);
    }

    public static void checkNull(Object o, String message) {
        if (Util.isEmpty(o)) {
            throw pEx(message);
        }
    }
}
