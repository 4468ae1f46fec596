/*
 * Declares popup-record operations: create, update, delete by id, and getUserPopupDaySize, which
 * returns an int for one user id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.UserPopupRecordDto;
import com.calvevan.college.param.userRecord.UserPopupRecordAddParam;
import com.calvevan.college.param.userRecord.UserPopupRecordUpdateParam;

public interface IUserPopupRecordBaseService {

    UserPopupRecordDto addOne(UserPopupRecordAddParam objectAdd);

    int updateOne(UserPopupRecordUpdateParam objectUpdate);

    int delete(long id);

    int getUserPopupDaySize(long userId);
}
