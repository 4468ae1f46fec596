/* Stand-in for the platform's cached user info (table we_user, with the user's stage and classes through we_relation). */
package com.we.biz.user.dto;

import com.we.base.classes.dto.ClassDto;
import lombok.Data;

import java.util.List;

@Data
public class UserInfoDto {
    private String fullName;
    private String avatar;
    private String mobilePhone;
    /** 学段，见 TermTypeEnum */
    private long termId;
    private List<ClassDto> classDtoList;
}
