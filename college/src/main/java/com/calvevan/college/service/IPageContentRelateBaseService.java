/*
 * Declares operations on page-content relations: single and batch creation, update and delete by
 * id, a filtered list, and a status change applied by page id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.PageContentRelateDto;
import com.calvevan.college.param.page.PageContentRelateAddParam;
import com.calvevan.college.param.page.PageContentRelateSearchParam;
import com.calvevan.college.param.page.PageContentRelateUpdateParam;

import java.util.List;

public interface IPageContentRelateBaseService {

    PageContentRelateDto addOne(PageContentRelateAddParam objectAdd);

    List<PageContentRelateDto> addBatch(List<PageContentRelateAddParam> objectAddList);

    int updateOne(PageContentRelateUpdateParam objectUpdate);

    int delete(long id);

    /**
     * Keyed by page id rather than by a relation id; it returns nothing, so callers get no count
     * of affected relations.
     */
    void updateRelateStatus(long pageId);

    List<PageContentRelateDto> listByParam(PageContentRelateSearchParam searchParam);
}
