/*
 * Input for updating a popup record by id, with nullable fields.
 */
package com.calvevan.college.param.userRecord;

import lombok.Data;

@Data
public class UserPopupRecordUpdateParam {

    private long id;
    private Long userId;
    private Integer clientType;
}
