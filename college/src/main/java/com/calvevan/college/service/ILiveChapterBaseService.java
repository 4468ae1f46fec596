/*
 * Declares live-chapter creation, update and deletion by id, and a chapter lookup that receives a
 * LiveChapterSearchParam rather than a bare id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.LiveChapterDto;
import com.calvevan.college.param.liveChapter.LiveChapterAddParam;
import com.calvevan.college.param.liveChapter.LiveChapterSearchParam;
import com.calvevan.college.param.liveChapter.LiveChapterUpdateParam;

public interface ILiveChapterBaseService {

    LiveChapterDto addOne(LiveChapterAddParam objectAdd);

    int updateOne(LiveChapterUpdateParam objectUpdate);

    int delete(long id);

    LiveChapterDto findByChapterId(LiveChapterSearchParam param);
}
