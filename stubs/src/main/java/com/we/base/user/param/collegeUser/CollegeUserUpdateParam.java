/* Stand-in for the platform's college user update parameter (table we_college_user, by user id). */
package com.we.base.user.param.collegeUser;

import lombok.Data;

@Data
public class CollegeUserUpdateParam {
    private long id;
    private long userId;
    private String fullName;
    private String avatar;
    private String mobilePhone;
    private int grade;
}
