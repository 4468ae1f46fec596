/*
 * Spring service for course chapters stored as ChapterEntity and returned as ChapterDto. Plain
 * CRUD and list calls delegate to the inherited DtoBaseService. Course-scoped queries (chapter
 * count, highest order value, all chapters of a course), the paged back-office search and the
 * play-count update go straight to ChapterBaseDao. Every public method runs in a Spring
 * transaction from the class-level annotation.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.ChapterBaseDao;
import com.calvevan.college.dto.ChapterDto;
import com.calvevan.college.entity.ChapterEntity;
import com.calvevan.college.param.chapter.ChapterAddParam;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.calvevan.college.param.chapter.ChapterUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ChapterBaseService extends DtoBaseService<ChapterBaseDao, ChapterEntity, ChapterDto> implements IChapterBaseService {

    @Autowired
    private ChapterBaseDao chapterBaseDao;

    @Override
    public ChapterDto addOne(ChapterAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ChapterDto> addBatch(List<ChapterAddParam> objectAddList) {
            return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ChapterUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ChapterUpdateParam> objectUpdateList) {
            return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
            return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
            return super.delete(id);
    }

    public List<ChapterDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<ChapterDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns a list from the DAO's findMaxOrder, unlike getChapterMaxOrder, which returns a
     * single int from getMaxChapterOrder for the same course id.
     */
    public List<ChapterDto> findMaxOrder(long courseId) {
        return chapterBaseDao.findMaxOrder(courseId);
    }

    /**
     * The DAO receives the page for paging, its rows are stored on that page through setList, and
     * setList's return value is what the caller gets back.
     */
    public Page<ChapterDto> listBack(ChapterSearchParam param, Page page) {
        return page.setList(chapterBaseDao.listBack(param,page));
    }

    public int getChapterNum(long courseId) {
        return chapterBaseDao.findChapterNum(courseId);
    }

    public int getChapterMaxOrder(long courseId) {
        return chapterBaseDao.getMaxChapterOrder(courseId);
    }

    /**
     * Changes the play count of one chapter in a single DAO call with no read first; no row count
     * is returned.
     */
    public void updatePlayNum(long id) {
        chapterBaseDao.updatePlayNum(id);
    }

    public List<ChapterDto> findAllChapter(long courseId) {
        return chapterBaseDao.listByCourseId(courseId);
    }
}
