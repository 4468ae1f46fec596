/*
 * Declares chapter operations: adding, updating, a separate live update, fetching detail by id,
 * paged listing, batch ordering and updating the play count by id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.ChapterBizDto;
import com.calvevan.college.param.ChapterBatchUpdateParam;
import com.calvevan.college.param.ChapterBizAddParam;
import com.calvevan.college.param.ChapterBizUpdateParam;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.we.core.db.page.Page;

public interface IChapterBizService{
    void addBack(ChapterBizAddParam chapterBizAddParam);
    void updateBack(ChapterBizUpdateParam chapterBizUpdateParam);
    void updateBackLive(ChapterBizUpdateParam chapterBizUpdateParam);
    ChapterBizDto getDetail(long id);

    /**
     * Takes the search filter plus a Page and returns a Page of chapter DTOs.
     */
    Page<ChapterBizDto> listBack(ChapterSearchParam findParam, Page page);
    void setOrder(ChapterBatchUpdateParam param);

    void updatePlayNum(long id);
}
