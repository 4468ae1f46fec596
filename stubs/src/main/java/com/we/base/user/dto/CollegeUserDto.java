/* Stand-in for the platform's college user DTO (table we_college_user). */
package com.we.base.user.dto;

import lombok.Data;

import java.util.Date;

@Data
public class CollegeUserDto {
    private long id;
    private long userId;
    private String fullName;
    private String avatar;
    private String mobilePhone;
    private int grade;
    private Date createTime;
}
