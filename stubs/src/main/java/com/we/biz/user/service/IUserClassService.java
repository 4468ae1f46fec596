/* Stand-in for the platform's user-class relation service (table we_relation). */
package com.we.biz.user.service;

import com.we.biz.user.param.UserClassParam;

public interface IUserClassService {
    void addOne(UserClassParam param);
}
