/*
 * Input for updating a user record by id, with nullable fields.
 */
package com.calvevan.college.param.userRecord;

import lombok.Data;

@Data
public class UserRecordUpdateParam {

    private long id;
    private Long userId;
    private Integer clientType;
}
