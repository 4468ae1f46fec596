/*
 * Chapter endpoints under /college/chapter, split between back-office writes and list or detail
 * reads. Writes go to the chapter business service and return a fixed success string, so callers
 * get no entity back. Counts and the maximum order position come from the base service. The public
 * list reuses the back-office listing with a forced status filter.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.ChapterBatchUpdateParam;
import com.calvevan.college.param.ChapterBizAddParam;
import com.calvevan.college.param.ChapterBizUpdateParam;
import com.calvevan.college.param.chapter.ChapterSearchParam;
import com.calvevan.college.service.IChapterBaseService;
import com.calvevan.college.service.IChapterBizService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/chapter")
public class ChapterController {

    @Autowired
    private IChapterBaseService chapterBaseService;

    @Autowired
    private IChapterBizService chapterBizService;

    @ResponseBody
    @PostMapping("/back-add")
    public Object addChapter(@RequestBody ChapterBizAddParam param){
        // Add, update and live-update all reply with the same fixed text. Failures only show up as
        // exceptions thrown by the service.
        chapterBizService.addBack(param);
        return "更新成功";
    }
   
    @ResponseBody
    @PostMapping("/back-update")
    public Object updateChapter(@RequestBody ChapterBizUpdateParam param){
        chapterBizService.updateBack(param);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping("/back-update-live")
    public Object updateLiveChapter(@RequestBody ChapterBizUpdateParam param){
        chapterBizService.updateBackLive(param);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/back-chapter-list")
    @Pagination
    @NotSSo
    public Object backChapterList(ChapterSearchParam param, Page page){
        return chapterBizService.listBack(param,page);
    }


    @ResponseBody
    @GetMapping("/chapter-list")
    @Pagination
    @NotSSo
    public Object ChapterList(ChapterSearchParam param, Page page){
        // Overwrites any status sent by the client with 2, so this list differs from
        // back-chapter-list only by that filter. For example, a request with status=1 still
        // queries status 2.
        param.setStatus(2);
        return chapterBizService.listBack(param,page);
    }

    @ResponseBody
    @RequestMapping(value = "/get",method = RequestMethod.GET)
    @NotSSo
    public Object get(long id){
        return chapterBizService.getDetail(id);
    }

    /**
     * 重新设置课程下章节顺序
     * @param param
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/set-chapter-order",method = RequestMethod.POST)
    public Object setOrder(@RequestBody ChapterBatchUpdateParam param){
        // Rejects a request whose params list is null before the service reorders anything.
        ExceptionUtil.checkNull(param.getParams(),"请输入更新的列表参数");
        chapterBizService.setOrder(param);
        return "更新成功";
    }

    /**
     * 获取课程下属章节数量
     * @param courseId
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/get-chapter-num",method = RequestMethod.GET)
    @NotSSo
    public Object getChapterNum(long courseId){
        return chapterBaseService.getChapterNum(courseId);
    }

    /**
     * 获取课程下属章节最大序列
     * @param courseId
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/get-max-order",method = RequestMethod.GET)
    @NotSSo
    public Object getChapterMaxOrder(long courseId){
        // Pairs with get-chapter-num: one returns how many chapters a course has, this one returns
        // the highest order value, read by course id.
        return chapterBaseService.getChapterMaxOrder(courseId);
    }

    /**
     * 更新章节播放次数
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/update-play-num",method = RequestMethod.GET)
    @NotSSo
    public Object updatePlayNum(long id){
        // Reached by GET, so a repeated or prefetched request also counts as a play.
        chapterBizService.updatePlayNum(id);
        return "更新成功";
    }

}
