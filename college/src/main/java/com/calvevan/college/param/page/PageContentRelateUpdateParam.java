/*
 * Input for updating a page content link by id, with nullable fields.
 */
package com.calvevan.college.param.page;

import lombok.Data;

@Data
public class PageContentRelateUpdateParam {

    private long id;
    private Long pageId;
    private Long contentType;
    private Integer status;
    private String otherInfo;
}
