/* Stand-in for the platform's sign-in client: the signed-in user of the current request (a ThreadLocal). */
package com.we.sso.client.util;

import lombok.AllArgsConstructor;
import lombok.Data;

public class SessionLocal {
    private static final ThreadLocal<SessionUser> USER = new ThreadLocal<>();

    @Data
    @AllArgsConstructor
    public static class SessionUser {
        private long id;
    }

    /** 当前登录用户，未登录时为 null */
    public static SessionUser getUser() {
        return USER.get();
    }

    public static void setUser(SessionUser user) {
        USER.set(user);
    }

    public static void remove() {
        USER.remove();
    }
}
