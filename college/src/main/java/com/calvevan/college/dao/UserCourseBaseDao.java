/*
 * Mapper for user-course records, with unpaged and paged searches plus a single-record lookup, all
 * filtered by one search parameter type bound as searchParam.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.entity.UserCourseEntity;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserCourseBaseDao extends BaseMapper<UserCourseEntity> {

    /**
     * Both overloads map to one statement named listByParam.
     */
    List<UserCourseDto> listByParam(@Param("searchParam") UserCourseSearchParam searchParam);

    List<UserCourseDto> listByParam(@Param("searchParam") UserCourseSearchParam searchParam, Page page);

    /** 根据参数获取一条记录
     * @param searchParam
     * @return
     */
    UserCourseDto getOneByParam(@Param("searchParam") UserCourseSearchParam searchParam);

}
