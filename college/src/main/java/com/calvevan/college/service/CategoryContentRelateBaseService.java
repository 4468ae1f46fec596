/*
 * Spring service for the links between categories and content, kept as CategoryContentRelateEntity
 * rows and returned as CategoryContentRelateDto. Generic create, update, delete and list calls
 * pass straight to the inherited DtoBaseService, while lookups and deletes keyed by category id go
 * to CategoryContentRelateBaseDao directly. The class-level @Transactional wraps each public call,
 * so the DAO's bulk delete by category commits or rolls back as one step.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.CategoryContentRelateBaseDao;
import com.calvevan.college.dto.CategoryContentRelateDto;
import com.calvevan.college.entity.CategoryContentRelateEntity;
import com.calvevan.college.param.question.CategoryContentRelateAddParam;
import com.calvevan.college.param.question.CategoryContentRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CategoryContentRelateBaseService extends DtoBaseService<CategoryContentRelateBaseDao, CategoryContentRelateEntity, CategoryContentRelateDto> implements ICategoryContentRelateBaseService {

    @Autowired
    private CategoryContentRelateBaseDao categoryContentRelateBaseDao;

    @Override
    public CategoryContentRelateDto addOne(CategoryContentRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<CategoryContentRelateDto> addBatch(List<CategoryContentRelateAddParam> objectAddList) {
            return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(CategoryContentRelateUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<CategoryContentRelateUpdateParam> objectUpdateList) {
            return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
            return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
            return super.delete(id);
    }

    public List<CategoryContentRelateDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<CategoryContentRelateDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Despite the singular parameter name, this takes a list of category ids and removes the link
     * rows for all of them in one DAO call; it returns nothing, so callers cannot see how many
     * rows went.
     */
    public void deleteByCategoryId(List<Long> categoryId) {
        categoryContentRelateBaseDao.deleteByCategoryId(categoryId);
    }

    public List<CategoryContentRelateDto> getByCategoryId(long categoryId) {
        return categoryContentRelateBaseDao.getByCategoryId(categoryId);
    }

    /**
     * Plural form of getByCategoryId: one DAO query covers several categories instead of one call
     * per id.
     */
    public List<CategoryContentRelateDto> getByCategoryIds(List<Long> categoryIds) {
        return categoryContentRelateBaseDao.getByCategoryIds(categoryIds);
    }
}
