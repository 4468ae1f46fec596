/*
 * Declares creation, update and id-based deletion of user records through their parameter and DTO
 * types.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.UserRecordDto;
import com.calvevan.college.param.userRecord.UserRecordAddParam;
import com.calvevan.college.param.userRecord.UserRecordUpdateParam;

public interface IUserRecordBaseService {

    UserRecordDto addOne(UserRecordAddParam objectAdd);

    int updateOne(UserRecordUpdateParam objectUpdate);

    int delete(long id);
}
