/*
 * Manages the chapters of a course for the admin side and for detail views. Adding a chapter
 * assigns the next order number and rejects a name already used in the course. It then saves the
 * chapter and, depending on the type, either its interactive questions or a live chapter record,
 * and raises the course's chapter count. Updates read the stored status before writing and adjust
 * the course count when the status changed. Reads go through addOtherInfo, which turns stored
 * paths into URLs and, for live chapters, merges in the live record and the lecturer's name.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.ChapterBizDto;
import com.calvevan.college.dto.ChapterDto;
import com.calvevan.college.dto.LiveChapterDto;
import com.calvevan.college.enums.ChapterTypeEnum;
import com.calvevan.college.param.ChapterBatchUpdateParam;
import com.calvevan.college.param.ChapterBizAddParam;
import com.calvevan.college.param.ChapterBizUpdateParam;
import com.calvevan.college.param.QuestionBizAddParam;
import com.calvevan.college.param.QuestionBizUpdateParam;
import com.calvevan.college.param.chapter.ChapterAddParam;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.calvevan.college.param.chapter.ChapterUpdateParam;
import com.calvevan.college.param.liveChapter.LiveChapterAddParam;
import com.calvevan.college.param.liveChapter.LiveChapterSearchParam;
import com.calvevan.college.param.liveChapter.LiveChapterUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChapterBizService implements IChapterBizService {
    @Autowired
    private IChapterBaseService chapterBaseService;
    @Autowired
    private ILiveChapterBaseService liveChapterBaseService;
    @Autowired
    private ICourseBaseService courseBaseService;
    @Autowired
    private FilePathService filePathService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IQuestionBizService questionBizService;

    /**
     * 添加章节
     */
    public void addBack(ChapterBizAddParam param) {
        // Audio and video chapters save only the chapter row. Interactive video also saves
        // questions under the new chapter id. Every other type is handled as live and gets a live
        // chapter record.
        int type = param.getType();
        //填充排序 取最大+1
        long courseId = param.getCourseId();
        // The order number is the maximum plus one, so the first chapter of a course gets 1
        // because the maximum defaults to 0.
        int orderNum = findOrderNumMax(courseId);
        param.setOrderNum(orderNum + 1);
        String chapterName = param.getName();
        //章节名称不能重复
        List<ChapterDto> allChapter = chapterBaseService.findAllChapter(courseId);
        if(!Util.isEmpty(allChapter)){
            allChapter.stream().forEach(e ->{
                // Names are compared exactly with equals, so names that differ only in case or
                // spacing are allowed. A match throws before anything is saved.
                if(e.getName().equals(chapterName)){
                    throw ExceptionUtil.bEx("该章节名称已被占用，请重新输入！");
                }
            });
        }
        if (type == ChapterTypeEnum.AUDIO.intKey() || type == ChapterTypeEnum.VIDEO.intKey()) {
            chapterBaseService.addOne(BeanTransferUtil.toObject(param, ChapterAddParam.class));
        } else if(type == ChapterTypeEnum.INTERACT_VIDEO.intKey()){
            // The questions need the generated chapter id, so the chapter is inserted first.
            ChapterDto chapterDto = chapterBaseService.addOne(BeanTransferUtil.toObject(param, ChapterAddParam.class));
            QuestionBizAddParam questionBizAddParam = new QuestionBizAddParam();
            //设置课程ID
            questionBizAddParam.setCourseId(courseId);
            //设置章节ID
            questionBizAddParam.setChapterId(chapterDto.getId());
            //设置参数
            questionBizAddParam.setQuestionAddParams(param.getQuestionAddParams());
            questionBizService.addBizOne(questionBizAddParam);
        }else{
            //新增章节
            ChapterDto chapterDto = chapterBaseService.addOne(BeanTransferUtil.toObject(param, ChapterAddParam.class));
            //新增直播详情
            LiveChapterAddParam liveChapterAddParam = BeanTransferUtil.toObject(param,LiveChapterAddParam.class);
            // The live fields are copied from the same ChapterBizAddParam, and the new chapter id
            // is set afterwards to link the two records.
            liveChapterAddParam.setChapterId(chapterDto.getId());
            liveChapterBaseService.addOne(liveChapterAddParam);
        }
        //课程章节数加1
        courseBaseService.updateCourseNum(courseId, 1);
    }


    /**
     * 更新章节
     */
    public void updateBack(ChapterBizUpdateParam param) {
        // The stored status must be read before updateOne. Read afterwards, it would already equal
        // the new status and no count change would be applied.
        boolean flag = getChapterStatus(param);
        chapterBaseService.updateOne(BeanTransferUtil.toObject(param, ChapterUpdateParam.class));
        // An interactive video chapter also passes its question updates on, tagged with the course
        // and chapter ids.
        if(param.getType() == ChapterTypeEnum.INTERACT_VIDEO.intKey()){
            QuestionBizUpdateParam questionBizUpdateParam = new QuestionBizUpdateParam();
            //设置课程ID
            questionBizUpdateParam.setCourseId(param.getCourseId());
            //设置章节ID
            questionBizUpdateParam.setChapterId(param.getId());
            //设置参数
            questionBizUpdateParam.setQuestionUpdateParams(param.getQuestionUpdateParams());
            questionBizService.updateBizOne(questionBizUpdateParam);
        }
        updateCourseNum(flag, param);
    }

    /**
     * Returns true when the submitted status differs from the stored one. The chapter must exist,
     * because chapterDto is dereferenced without a check.
     */
    private boolean getChapterStatus(ChapterBizUpdateParam param) {
        boolean flag = false;
        ChapterDto chapterDto=  chapterBaseService.get(param.getId());
        if (param.getStatus() != chapterDto.getStatus()) {
            flag = true;
        }
        return flag;
    }

    /**
     * On a status change, new status 1 lowers the course's chapter count by one and status 2
     * raises it by one. Any other status passes 0. For example, a chapter going from 2 to 1 calls
     * updateCourseNum(courseId, -1).
     */
    private void updateCourseNum(boolean flag, ChapterBizUpdateParam param) {
        if (flag) {
            int count = 0;
            if (1 == param.getStatus() ) {
                count = -1;
            } else if(2 == param.getStatus()){
                count = 1;
            }
            courseBaseService.updateCourseNum(param.getCourseId(), count);
        }
    }





    /**
     * 更新直播章节详情
     */
    public void updateBackLive(ChapterBizUpdateParam param) {
        // Follows the same read-before-write order as updateBack, so that a status change is
        // detected.
        boolean flag = getChapterStatus(param);
        long chapterId = param.getId();
        //编辑章节
        ChapterUpdateParam chapterUpdateParam = BeanTransferUtil.toObject(param, ChapterUpdateParam.class);
        chapterBaseService.updateOne(chapterUpdateParam);

        //编辑直播详情
        LiveChapterUpdateParam liveChapterUpdateParam = BeanTransferUtil.toObject(param, LiveChapterUpdateParam.class);
        // The live record is looked up by chapter id to get its own id, which updateOne needs. The
        // chapter must already have a live record, because liveChapterDto is used without a check.
        LiveChapterDto liveChapterDto = liveChapterBaseService.findByChapterId(new LiveChapterSearchParam(chapterId));
        liveChapterUpdateParam.setChapterId(chapterId);
        liveChapterUpdateParam.setId(liveChapterDto.getId());
        liveChapterBaseService.updateOne(liveChapterUpdateParam);
        updateCourseNum(flag, param);
    }

    /**
     * 获取章节详情
     */
    public ChapterBizDto getDetail(long id) {
        ChapterDto chapterDto = chapterBaseService.get(id);
        // A missing chapter returns null instead of throwing.
        if (Util.isEmpty(chapterDto)) {
            return null;
        }
        ChapterBizDto chapterBizDto = addOtherInfo(chapterDto);
        // Only interactive video chapters carry a question list.
        if(chapterBizDto.getType() == ChapterTypeEnum.INTERACT_VIDEO.intKey()){
            chapterBizDto.setQuestionBizDtos(questionBizService.getBizOne(chapterDto.getId()));
        }
        return chapterBizDto;
    }

    /**
     * 分页查询 后台
     */
    public Page<ChapterBizDto> listBack(ChapterSearchParam param, Page page) {
        Page<ChapterDto> chapterDtoPage = chapterBaseService.listBack(param, page);
        // The paging metadata is copied from the chapter page. The list is replaced with enriched
        // DTOs only when the page has rows, and an empty page is returned as copied.
        Page<ChapterBizDto> result = BeanTransferUtil.toObject(chapterDtoPage, Page.class);
        List<ChapterDto> chapterDtos = chapterDtoPage.getList();
        if (Util.isEmpty(chapterDtos)) {
            return result;
        }
        List<ChapterBizDto> chapterBizDtos = CollectionUtil.list();
        chapterDtos.stream().forEach(e -> chapterBizDtos.add(addOtherInfo(e)));
        return result.setList(chapterBizDtos);
    }

    /**
     * 设置章节排序
     */
    public void setOrder(ChapterBatchUpdateParam param) {
        List<ChapterUpdateParam> updateParams = param.getParams();
        // Each entry becomes a separate updateOne call, in list order. The order numbers are
        // whatever the caller sends.
        updateParams.stream().forEach(e -> {
            chapterBaseService.updateOne(e);
        });

    }


    @Override
    public void updatePlayNum(long id) {
        //播放数+1（章节不存在时不更新任何行）
        chapterBaseService.updatePlayNum(id);
    }


    /**
     * 获取最大orderNum
     *
     * @param courseId 课程id
     */
    private int findOrderNumMax(long courseId) {
        List<ChapterDto> maxOrder = chapterBaseService.findMaxOrder(courseId);
        if (!Util.isEmpty(maxOrder)) {
            List<Integer> orderNums = maxOrder.stream().map(e -> e.getOrderNum()).collect(Collectors.toList());
            // The maximum is taken over all returned order numbers, so any number of rows works.
            // No rows gives 0.
            return Collections.max(orderNums);
        }
        return 0;
    }


    /**
     * 封装补充信息
     */
    private ChapterBizDto addOtherInfo(ChapterDto chapterDto) {
        ChapterBizDto result = BeanTransferUtil.toObject(chapterDto, ChapterBizDto.class);
        //封装文件路径信息
        String coverPath = chapterDto.getCoverPath();
        String resourcePath = chapterDto.getResourcePath();
        long chapterId = chapterDto.getId();
        // Only non-empty paths are turned into URLs. Otherwise the URL fields keep what the bean
        // copy gave them.
        if (!Util.isEmpty(coverPath)) {
            result.setCoverPathUrl(filePathService.GetFriendlyURLString(coverPath));
        }
        if (!Util.isEmpty(resourcePath)) {
            result.setResourceUrl(filePathService.GetFriendlyURLString(resourcePath));
        }

        //获取直播信息
        if (chapterDto.getType() == ChapterTypeEnum.LIVE.intKey()) {
            LiveChapterDto liveChapterDto = liveChapterBaseService.findByChapterId(new LiveChapterSearchParam(chapterId));
            if (!Util.isEmpty(liveChapterDto)) {
                long lecturer = liveChapterDto.getLecturer();
                // A lecturer id of 0 or less skips the user lookup. A cache miss gives an empty
                // name.
                if (lecturer > 0) {
                    UserDetailDto userDetailDto = userCacheService.getUserDetailDto(lecturer);
                    result.setLecturerName(userDetailDto == null ? "" : userDetailDto.getFullName());
                }
                result.setStartTime(liveChapterDto.getStartTime());
                result.setEndTime(liveChapterDto.getEndTime());
                result.setReplyFlag(liveChapterDto.getReplyFlag());
                result.setLecturer(liveChapterDto.getLecturer());
                result.setReplyAddress(liveChapterDto.getReplyAddress());
                result.setPullStreamPath(liveChapterDto.getPullStreamPath());
                result.setPushStreamPath(liveChapterDto.getPushStreamPath());
                result.setPlayStatus(liveChapterDto.getPlayStatus());
            }
        }
        return result;
    }
}
