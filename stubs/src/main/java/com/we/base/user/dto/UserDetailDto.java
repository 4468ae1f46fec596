/* Stand-in for the platform's user detail DTO (user directory, table we_user). */
package com.we.base.user.dto;

import lombok.Data;

@Data
public class UserDetailDto {
    private long userId;
    private String fullName;
    private String avatar;
    private String mobilePhone;
}
