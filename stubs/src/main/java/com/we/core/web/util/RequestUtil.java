/* Stand-in for the maker's framework class of the same name. */
package com.we.core.web.util;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {
    public static String getIpAddr(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (forwarded != null && !forwarded.isBlank()) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
