/*
 * Data holder linking a page to one content entry, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class PageContentRelateDto {

    private long id;
    private long pageId;
    /**
     * contentType is declared long, not int.
     */
    private long contentType;
    private int status;
    private String otherInfo;
    private Date createTime;
}
