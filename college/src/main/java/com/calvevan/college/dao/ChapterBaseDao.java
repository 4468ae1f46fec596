/*
 * Mapper for chapters, with course-scoped queries (max order, chapter count, chapter list), a
 * paged search and a play counter update. Each parameter gets a @Param name that the mapper SQL
 * uses as its key.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.ChapterDto;
import com.calvevan.college.entity.ChapterEntity;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ChapterBaseDao extends BaseMapper<ChapterEntity> {
    /**
     * Returns a list rather than one row, so callers must handle zero or several chapters.
     */
    List<ChapterDto> findMaxOrder(@Param("courseId") long courseId);
    List<ChapterDto> listBack(@Param("param") ChapterSearchParam param, @Param("page") Page page);

    int findChapterNum(@Param("courseId") long courseId);

    /**
     * Returns a primitive int, unlike findMaxOrder's list of DTOs.
     */
    int getMaxChapterOrder(@Param("courseId") long courseId);

    List<ChapterDto> listByCourseId(@Param("courseId") long courseId);

    /**
     * Changes one chapter's play count, selected by its id.
     */
    void updatePlayNum(@Param("id") long id);
}
