/* Stand-in for the platform's user directory lookup parameter (table we_user, by user id). */
package com.we.base.user.param;

import lombok.Data;

@Data
public class UserDetailUserIdParam {
    private long userId;
}
