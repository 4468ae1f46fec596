/*
 * Serves page records. The generic single and batch add, update, delete and list calls delegate to
 * DtoBaseService typed with the page DAO, entity and DTO. A paged criteria search goes through the
 * injected PageBaseDao. Class-level @Transactional gives each public call through the Spring proxy
 * its own transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.PageBaseDao;
import com.calvevan.college.dto.PageDto;
import com.calvevan.college.entity.PageEntity;
import com.calvevan.college.param.page.PageAddParam;
import com.calvevan.college.param.page.PageSearchParam;
import com.calvevan.college.param.page.PageUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PageBaseService
        extends DtoBaseService<PageBaseDao, PageEntity, PageDto>
        implements IPageBaseService {

    @Autowired
    private PageBaseDao pageBaseDao;

    @Override
    public PageDto addOne(PageAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PageDto> addBatch(List<PageAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PageUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    /**
     * All updates in the list go through the inherited batch update inside this call's one
     * transaction, and that method's int is returned unchanged.
     */
    public int updateBatch(List<PageUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<PageDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PageDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The page is passed to the DAO search, then given the returned rows through setList, and
     * setList's result is returned.
     */
    public Page<PageDto> listByParam(PageSearchParam searchParam, Page page) {
        return page.setList(pageBaseDao.listByParam(searchParam, page));
    }
}
