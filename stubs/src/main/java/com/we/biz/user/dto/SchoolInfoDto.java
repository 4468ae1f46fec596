/* Stand-in for the platform's school DTO (table we_organization). */
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class SchoolInfoDto {
    private long id;
    private String name;
}
