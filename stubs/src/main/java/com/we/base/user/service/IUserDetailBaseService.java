/* Stand-in for the platform's user directory service (table we_user). */
package com.we.base.user.service;

import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;

public interface IUserDetailBaseService {
    /** 无此用户时为 null */
    UserDetailDto findByUserId(UserDetailUserIdParam param);
}
