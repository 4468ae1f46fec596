/*
 * Declares user-course operations: create, update and delete by id. It also declares three
 * filtered lookups sharing UserCourseSearchParam: a full list, a page-bounded list and a single
 * record.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.userCourse.UserCourseAddParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.calvevan.college.param.userCourse.UserCourseUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserCourseBaseService {

    UserCourseDto addOne(UserCourseAddParam objectAdd);

    int updateOne(UserCourseUpdateParam objectUpdate);

    int delete(long id);

    List<UserCourseDto> listByParam(UserCourseSearchParam searchParam);

    /**
     * Takes a Page but returns a plain List, so callers get the rows and no total count from this
     * call.
     */
    List<UserCourseDto> listByParamPage(UserCourseSearchParam searchParam, Page page);

    UserCourseDto getOneByParam(UserCourseSearchParam searchParam);
}
