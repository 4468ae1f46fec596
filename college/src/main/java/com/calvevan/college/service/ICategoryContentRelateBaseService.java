/*
 * Declares the service contract for links between categories and content: single and batch
 * creation that return DTOs, an update and an id-based delete that each return an int, and removal
 * and lookup keyed by category id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CategoryContentRelateDto;
import com.calvevan.college.param.question.CategoryContentRelateAddParam;
import com.calvevan.college.param.question.CategoryContentRelateUpdateParam;

import java.util.List;

public interface ICategoryContentRelateBaseService {

    CategoryContentRelateDto addOne(CategoryContentRelateAddParam objectAdd);

    List<CategoryContentRelateDto> addBatch(List<CategoryContentRelateAddParam> objectAddList);

    int updateOne(CategoryContentRelateUpdateParam objectUpdate);

    int delete(long id);

    /**
     * Takes a list of category ids, unlike the single-id lookup below, and returns nothing, so
     * callers get no count of removed rows.
     */
    void deleteByCategoryId(List<Long> categoryId);

    List<CategoryContentRelateDto> getByCategoryId(long categoryId);
}
