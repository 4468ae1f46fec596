/*
 * Records a study event for a user, course and chapter. A detail row is always appended first. If
 * the user has a user-course row for the course, the first event for a user and chapter creates
 * the study record and raises two counters: the course's studied-chapter count and the chapter's
 * study count. Later events add their time to the existing record and replace its finish flag.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.ChapterDto;
import com.calvevan.college.dto.StudyRecordDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.chapter.ChapterUpdateParam;
import com.calvevan.college.param.studyRecord.StudyRecordAddParam;
import com.calvevan.college.param.studyRecord.StudyRecordSearchParam;
import com.calvevan.college.param.studyRecord.StudyRecordUpdateParam;
import com.calvevan.college.param.studyRecordDetail.StudyRecordDetailAddParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.calvevan.college.param.userCourse.UserCourseUpdateParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.Util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudyRecordBizService implements IStudyRecordBizService
{
    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;
    @Autowired
    private IStudyRecordDetailBaseService studyRecordDetailBaseService;
    @Autowired
    private IUserCourseBaseService userCourseBaseService;
    @Autowired
    private IChapterBaseService chapterBaseService;

    /**
     * The detail row is written before the user-course check, so it persists even when the method
     * returns early for a user without that row. The user-course update at the end runs in both
     * branches; in the existing-record branch it writes the loaded values back unchanged.
     */
    public void add(StudyRecordAddParam addParam)
    {
        studyRecordDetailBaseService.addOne(BeanTransferUtil.toObject(addParam, StudyRecordDetailAddParam.class));
        UserCourseDto userCourseDto = userCourseBaseService
                .getOneByParam(new UserCourseSearchParam(addParam.getUserId(), addParam.getCourseId()));
        if (Util.isEmpty(userCourseDto)) {
            return;
        }
        UserCourseUpdateParam userCourseUpdateParam = BeanTransferUtil
                .toObject(userCourseDto, UserCourseUpdateParam.class);
        StudyRecordDto studyRecordDto = studyRecordBaseService
                .getOneByParam(new StudyRecordSearchParam(addParam.getUserId(), addParam.getChapterId()));
        // This is the first event for this user and chapter. For example, studyChapterNumber 3
        // becomes 4, and the chapter's studyNumber is likewise raised by one. Both are
        // read-modify-write updates based on the loaded values.
        if (Util.isEmpty(studyRecordDto)) {
            userCourseUpdateParam.setStudyChapterNumber(userCourseUpdateParam.getStudyChapterNumber() + 1);
            studyRecordBaseService.addOne(addParam);

            ChapterDto chapterDto = chapterBaseService.get(addParam.getChapterId());
            ChapterUpdateParam chapterUpdateParam = BeanTransferUtil.toObject(chapterDto, ChapterUpdateParam.class);
            chapterUpdateParam.setStudyNumber(chapterUpdateParam.getStudyNumber() + 1);
            chapterBaseService.updateOne(chapterUpdateParam);
        } else {
            // Time accumulates: a stored 30 plus an incoming 20 gives 50. The finish flag is
            // overwritten with the incoming value, even when that value is false.
            StudyRecordUpdateParam studyRecordUpdateParam = BeanTransferUtil
                    .toObject(studyRecordDto, StudyRecordUpdateParam.class);
            studyRecordUpdateParam.setFinishFlag(addParam.getFinishFlag());
            studyRecordUpdateParam.setTime(studyRecordUpdateParam.getTime() + addParam.getTime());
            studyRecordBaseService.updateOne(studyRecordUpdateParam);
        }
        userCourseBaseService.updateOne(userCourseUpdateParam);
    }
}
