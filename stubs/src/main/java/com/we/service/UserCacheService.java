/* Stand-in for the platform's user cache: reads the user directory (we_user) and the user's stage and classes (we_relation, we_class) directly, no cache. */
package com.we.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.biz.user.dto.UserInfoDto;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class UserCacheService {
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    /** 无此用户时为 null */
    public UserDetailDto getUserDetailDto(long userId) {
        UserDetailUserIdParam param = new UserDetailUserIdParam();
        param.setUserId(userId);
        return userDetailBaseService.findByUserId(param);
    }

    /** 无此用户时为 null；学段取用户-学段关系，无则取 we_user.term_id */
    public UserInfoDto getUserInfo(long userId) {
        UserInfoDto info = jdbcTemplate.query("select full_name, avatar, mobile_phone, term_id from we_user where user_id = ?",
                BeanPropertyRowMapper.newInstance(UserInfoDto.class), userId).stream().findFirst().orElse(null);
        if (info == null) {
            return null;
        }
        int user = RelationTypeEnum.USER.intKey();
        List<Long> termIds = jdbcTemplate.queryForList("select slave_id from we_relation where master_id = ? and master_type = ?"
                + " and product_type = ? order by id desc limit 1", Long.class, userId, user, ProductTypeEnum.USER_TERM.intKey());
        if (!termIds.isEmpty()) {
            info.setTermId(termIds.get(0));
        }
        List<ClassDto> classes = jdbcTemplate.query("select c.id, c.name, c.grades, c.term_id, c.organization_id from we_class c"
                        + " join we_relation r on r.slave_id = c.id where r.master_id = ? and r.master_type = ? and r.product_type = ?"
                        + " order by r.id desc",
                BeanPropertyRowMapper.newInstance(ClassDto.class), userId, user, ProductTypeEnum.USER_CLASS.intKey());
        info.setClassDtoList(classes);
        return info;
    }
}
