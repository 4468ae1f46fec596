/* Stand-in for the platform's class DTO (table we_class). */
package com.we.base.classes.dto;

import lombok.Data;

@Data
public class ClassDto {
    private long id;
    private String name;
    /** 入学年份，如 2020 */
    private int grades;
    private long termId;
    private long organizationId;
}
