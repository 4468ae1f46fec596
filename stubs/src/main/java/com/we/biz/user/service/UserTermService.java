/* Stand-in for the platform's user-term relation service: a we_relation row through JdbcTemplate. */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.biz.user.param.UserTermParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserTermService implements IUserTermService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public void addOne(UserTermParam param) {
        jdbcTemplate.update("insert into we_relation (master_id, master_type, product_type, slave_id) values (?, ?, ?, ?)",
                param.getUserId(), RelationTypeEnum.USER.intKey(), ProductTypeEnum.USER_TERM.intKey(), param.getTermId());
    }
}
