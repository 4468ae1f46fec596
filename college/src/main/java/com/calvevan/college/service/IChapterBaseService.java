/*
 * Declares chapter operations: fetch, create, update and delete by id, a paged back-office
 * listing, per-course counts, order lookups and full listings, and a play-count update for one
 * chapter.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.ChapterDto;
import com.calvevan.college.param.chapter.ChapterAddParam;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.calvevan.college.param.chapter.ChapterUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IChapterBaseService {

    ChapterDto get(long id);

    ChapterDto addOne(ChapterAddParam objectAdd);

    int updateOne(ChapterUpdateParam objectUpdate);

    int delete(long id);

    /**
     * Returns a list, while getChapterMaxOrder returns a single int for the same course id.
     */
    List<ChapterDto> findMaxOrder(long courseId);

    Page<ChapterDto> listBack(ChapterSearchParam param, Page page);

    int getChapterNum(long courseId);

    int getChapterMaxOrder(long courseId);

    List<ChapterDto> findAllChapter(long courseId);

    void updatePlayNum(long id);
}
