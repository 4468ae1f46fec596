/* Stand-in for the platform's user directory service: reads table we_user through JdbcTemplate. */
package com.we.base.user.service;

import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserDetailBaseService implements IUserDetailBaseService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserDetailDto findByUserId(UserDetailUserIdParam param) {
        return jdbcTemplate.query("select user_id, full_name, avatar, mobile_phone from we_user where user_id = ?",
                BeanPropertyRowMapper.newInstance(UserDetailDto.class), param.getUserId())
                .stream().findFirst().orElse(null);
    }
}
