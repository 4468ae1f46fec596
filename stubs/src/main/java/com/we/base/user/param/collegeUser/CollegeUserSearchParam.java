/* Stand-in for the platform's college user search parameter (table we_college_user). */
package com.we.base.user.param.collegeUser;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CollegeUserSearchParam {
    /** 0 表示不限 */
    private long userId;
}
