/*
 * Mapper for links between pages and content: one method changes a link's status by related id,
 * and another lists links matching a search parameter. The status update takes no @Param and
 * returns nothing, so callers get no row count.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.PageContentRelateDto;
import com.calvevan.college.entity.PageContentRelateEntity;
import com.calvevan.college.param.page.PageContentRelateSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PageContentRelateBaseDao extends BaseMapper<PageContentRelateEntity> {

    /**
     * 修改页面关联内容关联状态
     *
     * @param relatedId
     */
    void updateRelateStatus(long relatedId);

    /**
     * 获取页面内容关联列表
     *
     * @param searchParam
     * @return List<PageContentRelateDto>
     */
    List<PageContentRelateDto> listByParam(@Param("searchParam") PageContentRelateSearchParam searchParam);
}
