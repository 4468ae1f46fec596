/*
 * Carries a user id and a grade value.
 */
package com.calvevan.college.param;

import lombok.Data;

/**
 * 设置用户年级业务类
 */
@Data
public class UserRecordBizUpdateParam {
    /**
     * Both fields are primitive, so a missing value arrives as 0.
     */
    private long userId;
    private int grade;
}
