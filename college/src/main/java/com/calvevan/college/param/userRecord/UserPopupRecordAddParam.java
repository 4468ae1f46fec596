/*
 * Input for a popup record of a user on a client type, with both constructors generated by Lombok.
 */
package com.calvevan.college.param.userRecord;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserPopupRecordAddParam {

    private long userId;
    private int clientType;
}
