/* Stand-in for the platform's sign-in client: the user named by the request parameter currentUserId is the signed-in user; no password, no token. */
package com.we.sso.client;

import com.we.sso.client.annotation.NotSSo;
import com.we.sso.client.util.SessionLocal;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Configuration
public class SsoClientConfig implements WebMvcConfigurer, HandlerInterceptor {
    public static final String USER_PARAM = "currentUserId";

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this).addPathPatterns("/**");
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        SessionLocal.remove();
        long userId = parseUserId(request.getParameter(USER_PARAM));
        if (userId > 0) {
            SessionLocal.setUser(new SessionLocal.SessionUser(userId));
            return true;
        }
        // 错误页转发、静态资源及 @NotSSo 接口无需登录
        if (request.getDispatcherType() == DispatcherType.ERROR || !(handler instanceof HandlerMethod)
                || ((HandlerMethod) handler).hasMethodAnnotation(NotSSo.class)) {
            return true;
        }
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "未登录：缺少 " + USER_PARAM);
        return false;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        SessionLocal.remove();
    }

    private static long parseUserId(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
