/*
 * Data holder for a piece of content under a category, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class CategoryContentRelateDto {

    private long id;
    private long categoryId;
    /**
     * Free text here sits beside a separate contentUrl field.
     */
    private String content;
    private Date createTime;
    private String contentUrl;
}
