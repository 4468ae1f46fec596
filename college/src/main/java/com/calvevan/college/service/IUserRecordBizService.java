/*
 * Declares user record operations: adding a record, setting a grade, and two boolean checks, one
 * by type and one by user id with type.
 */
package com.calvevan.college.service;

import com.calvevan.college.param.UserRecordBizUpdateParam;
import com.calvevan.college.param.userRecord.UserRecordAddParam;

public interface IUserRecordBizService {
    void add(UserRecordAddParam record);
    void setGrade(UserRecordBizUpdateParam param);

    boolean getUserEditGradesAtuh(long type);
    boolean getUserPopupAtuh(long userId,int type);

}
