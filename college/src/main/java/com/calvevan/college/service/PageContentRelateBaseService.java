/*
 * Handles the rows that relate pages to content. The generic single and batch CRUD and list
 * operations forward to DtoBaseService typed with the relation DAO, entity and DTO. A status
 * update by page id and an unpaged criteria list call the injected PageContentRelateBaseDao
 * instead. With class-level @Transactional, each public call through the Spring proxy runs in one
 * transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.PageContentRelateBaseDao;
import com.calvevan.college.dto.PageContentRelateDto;
import com.calvevan.college.entity.PageContentRelateEntity;
import com.calvevan.college.param.page.PageContentRelateAddParam;
import com.calvevan.college.param.page.PageContentRelateSearchParam;
import com.calvevan.college.param.page.PageContentRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PageContentRelateBaseService
        extends DtoBaseService<PageContentRelateBaseDao, PageContentRelateEntity, PageContentRelateDto>
        implements IPageContentRelateBaseService {

    @Autowired
    private PageContentRelateBaseDao pageContentRelateBaseDao;

    @Override
    public PageContentRelateDto addOne(PageContentRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PageContentRelateDto> addBatch(List<PageContentRelateAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PageContentRelateUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PageContentRelateUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * This is the batch overload of delete; the single-id version below goes to the inherited
     * single delete.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<PageContentRelateDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PageContentRelateDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Works on a page id rather than a relation id, and callers get no count back, so they cannot
     * see how many rows changed.
     */
    public void updateRelateStatus(long pageId) {
        pageContentRelateBaseDao.updateRelateStatus(pageId);
    }

    /**
     * No Page is taken, so the DAO query alone bounds how many relation rows come back.
     */
    public List<PageContentRelateDto> listByParam(PageContentRelateSearchParam searchParam) {
        return pageContentRelateBaseDao.listByParam(searchParam);
    }
}
