/* Stand-in for the platform's user-organization service (tables we_relation, we_organization). */
package com.we.biz.user.service;

import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.param.UserOrganizationParam;

public interface IUserOrganizationService {
    void addOne(UserOrganizationParam param);

    /** 用户所属机构（学校），无则 null */
    SchoolInfoDto getSchoolByUserId(long userId);
}
