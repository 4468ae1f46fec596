/* Stand-in for the platform's college user service (table we_college_user). */
package com.we.base.user.service;

import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.core.db.page.Page;

public interface ICollegeUserBaseService {
    CollegeUserDto addOne(CollegeUserAddParam param);

    /** 按 userId 更新 */
    int updateOne(CollegeUserUpdateParam param);

    /** 按 userId 查询，无则 null */
    CollegeUserDto getOneByParam(CollegeUserSearchParam param);

    /** 后台分页（pageNo 从 1 开始），userId 为 0 时不限 */
    Page<CollegeUserDto> listBackPage(CollegeUserSearchParam searchParam, Page<CollegeUserDto> page);
}
