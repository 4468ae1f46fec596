/*
 * Mapper for live chapter records, looked up by a search parameter holding the chapter.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.LiveChapterDto;
import com.calvevan.college.entity.LiveChapterEntity;
import com.calvevan.college.param.liveChapter.LiveChapterSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface LiveChapterBaseDao extends BaseMapper<LiveChapterEntity> {
    /**
     * Returns one DTO, so the query must match at most one row.
     */
    LiveChapterDto findByChapterId(@Param("param")LiveChapterSearchParam param);
}
