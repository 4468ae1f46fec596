/*
 * Filter for page content links by page id.
 */
package com.calvevan.college.param.page;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PageContentRelateSearchParam {

    private Long pageId;

    /**
     * Autoboxes the argument, so new PageContentRelateSearchParam(3) gives pageId 3.
     */
    public PageContentRelateSearchParam(long pageId) {
        this.pageId = pageId;
    }
}
