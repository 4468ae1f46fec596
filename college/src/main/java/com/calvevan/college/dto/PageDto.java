/*
 * Data holder for a configurable page, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class PageDto {

    private long id;
    private String name;
    private int type;
    private Date createTime;
}
