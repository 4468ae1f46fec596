/*
 * Mapper for rows linking categories to content, extending BaseMapper with bulk deletion by a list
 * of category ids and lookups of linked content by one id or several ids. None of its parameters
 * carry a @Param name.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.CategoryContentRelateDto;
import com.calvevan.college.entity.CategoryContentRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface CategoryContentRelateBaseDao extends BaseMapper<CategoryContentRelateEntity> {

    /** 根据分类id删除关联关系
     * @param categoryId
     */
    void deleteByCategoryId(List<Long> categoryId);

    /** 根据分类id获取关联的内容
     * @param categoryId
     * @return
     */
    List<CategoryContentRelateDto> getByCategoryId(long categoryId);

    /** 根据分类id获取关联的内容
     * @param categoryId
     * @return
     */
    List<CategoryContentRelateDto> getByCategoryIds(List<Long> categoryId);


}
