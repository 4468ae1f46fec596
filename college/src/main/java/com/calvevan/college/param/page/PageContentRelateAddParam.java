/*
 * Input for linking content to a page. Its numeric fields default to 0.
 */
package com.calvevan.college.param.page;

import lombok.Data;

@Data
public class PageContentRelateAddParam {

    private long pageId;
    private long contentType;
    private int status;
    private String otherInfo;
}
