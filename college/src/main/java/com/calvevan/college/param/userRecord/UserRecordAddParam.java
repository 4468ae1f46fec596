/*
 * Input for creating a user record with a user id and a client type.
 */
package com.calvevan.college.param.userRecord;

import lombok.Data;

@Data
public class UserRecordAddParam {

    private long userId;
    private int clientType;
}
