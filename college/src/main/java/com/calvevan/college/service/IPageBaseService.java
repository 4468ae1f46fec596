/*
 * Declares page operations: fetch, create, update and delete by id, and a paged listing driven by
 * a PageSearchParam.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.PageDto;
import com.calvevan.college.param.page.PageAddParam;
import com.calvevan.college.param.page.PageSearchParam;
import com.calvevan.college.param.page.PageUpdateParam;
import com.we.core.db.page.Page;

public interface IPageBaseService {

    PageDto get(long id);

    PageDto addOne(PageAddParam objectAdd);

    int updateOne(PageUpdateParam objectUpdate);

    int delete(long id);

    Page<PageDto> listByParam(PageSearchParam searchParam, Page page);
}
