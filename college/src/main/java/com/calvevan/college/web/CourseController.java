/*
 * Course endpoints for back-office add or update, detail and list reads, and status changes. The
 * read endpoints take currentUserId as a request parameter, not from a session, and pass it to the
 * course business service with the query. Writes return a fixed success string.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.calvevan.college.service.ICourseBaseService;
import com.calvevan.college.service.ICourseBizService;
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
@RequestMapping("/college/course")
public class CourseController {

    @Autowired
    private ICourseBaseService courseBaseService;

    @Autowired
    private ICourseBizService courseBizService;

    @ResponseBody
    @PostMapping("/back-add-update")
    public Object add(@RequestBody CourseUpdateParam updateParam){
        // One endpoint both creates and updates. updateOrAddCourse chooses which from the posted
        // param.
        courseBizService.updateOrAddCourse(updateParam);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/back-course-list")
    @NotSSo
    public Object listBack(CourseSearchParam searchParam, Page page,long currentUserId){
        return courseBizService.listBack(searchParam,page, currentUserId);
    }

    /**
     * 获取课程
     * @param id
     * @return
     */
    @ResponseBody
    @GetMapping("/get")
    @NotSSo
    public Object get(long id,long currentUserId){
        // The caller's id travels with the course id, so the service gets both the course and
        // whose view it is.
        return courseBizService.get(id, currentUserId);
    }

    /**
     * 获取课程列表
     * @param searchParam
     * @param page
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/list",method = RequestMethod.GET)
    @Pagination
    @NotSSo
    public Object list(CourseSearchParam searchParam, Page page,long currentUserId){
        // Same inputs as back-course-list but routed to listByParam, with @Pagination filling the
        // Page.
        return courseBizService.listByParam(searchParam,page, currentUserId);
    }

    /**
     * 改变课程状态
     * @param
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/course-status",method = RequestMethod.GET)
    public Object courseUpper(String ids, int status){
        // ids is passed on as a raw string. Splitting it and applying status to each course
        // happens in courseStatus.
        courseBizService.courseStatus(ids,status);
        return "更新成功";
    }

}
