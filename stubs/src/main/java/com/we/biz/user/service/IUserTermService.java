/* Stand-in for the platform's user-term relation service (table we_relation). */
package com.we.biz.user.service;

import com.we.biz.user.param.UserTermParam;

public interface IUserTermService {
    void addOne(UserTermParam param);
}
