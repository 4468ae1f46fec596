/*
 * Declares user-course operations: listing a user's courses with paging but returning a plain
 * List, and adding either from a parameter or by user and course id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.UserCourseBizDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.userCourse.UserCourseAddParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserCourseBizService{

    List<UserCourseBizDto> myCourse(long userId, Page page);
    UserCourseDto addOne(UserCourseAddParam record);
    void addUserCourse(long userId, long courseId);
}
