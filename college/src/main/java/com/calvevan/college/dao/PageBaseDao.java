/*
 * Mapper for page records, adding one paged search that filters by a search parameter bound as
 * searchParam and takes the Page bound as page.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.PageDto;
import com.calvevan.college.entity.PageEntity;
import com.calvevan.college.param.page.PageSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PageBaseDao extends BaseMapper<PageEntity> {

    List<PageDto> listByParam(@Param("searchParam") PageSearchParam searchParam, @Param("page") Page page);

}
