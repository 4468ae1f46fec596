/*
 * Manages live chapter records. The generic add, update, delete and list operations, single and
 * batch, forward to DtoBaseService typed with the live chapter DAO, entity and DTO. One lookup
 * calls the injected LiveChapterBaseDao directly. @Transactional on the class wraps each public
 * call through the Spring proxy in its own transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.LiveChapterBaseDao;
import com.calvevan.college.dto.LiveChapterDto;
import com.calvevan.college.entity.LiveChapterEntity;
import com.calvevan.college.param.liveChapter.LiveChapterAddParam;
import com.calvevan.college.param.liveChapter.LiveChapterSearchParam;
import com.calvevan.college.param.liveChapter.LiveChapterUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LiveChapterBaseService
        extends DtoBaseService<LiveChapterBaseDao, LiveChapterEntity, LiveChapterDto>
        implements ILiveChapterBaseService {

    @Autowired
    private LiveChapterBaseDao liveChapterBaseDao;

    @Override
    public LiveChapterDto addOne(LiveChapterAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<LiveChapterDto> addBatch(List<LiveChapterAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(LiveChapterUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<LiveChapterUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Overloads delete: a list of ids goes to the inherited batch delete, while a single primitive
     * id goes to the single delete below.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<LiveChapterDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<LiveChapterDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Takes a search parameter object rather than a bare id and returns the single DTO the DAO
     * yields for it.
     */
    public LiveChapterDto findByChapterId(LiveChapterSearchParam param) {
        return this.liveChapterBaseDao.findByChapterId(param);
    }
}
