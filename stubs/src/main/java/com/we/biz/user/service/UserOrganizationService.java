/* Stand-in for the platform's user-organization service: we_relation and we_organization through JdbcTemplate. */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.relation.service.RelationUnilateralBaseService;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.param.UserOrganizationParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserOrganizationService implements IUserOrganizationService {
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private RelationUnilateralBaseService relationService;

    @Override
    public void addOne(UserOrganizationParam param) {
        relationService.addUserRelation(param.getUserId(), ProductTypeEnum.USER_ORGANIZATION, param.getOrganizationId());
    }

    @Override
    public SchoolInfoDto getSchoolByUserId(long userId) {
        return jdbcTemplate.query("select o.id, o.name from we_organization o join we_relation r on r.slave_id = o.id"
                        + " where r.master_id = ? and r.master_type = ? and r.product_type = ? order by r.id desc limit 1",
                BeanPropertyRowMapper.newInstance(SchoolInfoDto.class),
                userId, RelationTypeEnum.USER.intKey(), ProductTypeEnum.USER_ORGANIZATION.intKey())
                .stream().findFirst().orElse(null);
    }
}
