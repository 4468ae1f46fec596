/* Stand-in for the platform's college user add parameter (table we_college_user). */
package com.we.base.user.param.collegeUser;

import lombok.Data;

@Data
public class CollegeUserAddParam {
    private long userId;
    private String fullName;
    private String avatar;
    private String mobilePhone;
    private int grade;
}
