/*
 * Data holder for a user record on a client type, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class UserRecordDto {

    private long id;
    private long userId;
    private int clientType;
    private Date createTime;
}
