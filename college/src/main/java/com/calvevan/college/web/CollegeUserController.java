/*
 * User endpoints: a paged back-office user list, user record creation, grade setting, and
 * permission checks. The permission lookups take the user id from the current session through
 * SessionLocal rather than from the request. Writes return a fixed success string.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.UserRecordBizUpdateParam;
import com.calvevan.college.param.userRecord.UserRecordAddParam;
import com.calvevan.college.service.IUserPopupRecordBaseService;
import com.calvevan.college.service.IUserRecordBizService;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.service.ICollegeUserBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.util.SessionLocal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/user")
public class CollegeUserController {

    @Autowired
    private ICollegeUserBaseService collegeUserBaseService;

    @Autowired
    private IUserRecordBizService userRecordBizService;

    @Autowired
    private IUserPopupRecordBaseService userPopupRecordBaseService;

    @GetMapping("/list-back-page")
    @ResponseBody
    @Pagination
    public Object listBackPage(CollegeUserSearchParam searchParam, Page page){
        return collegeUserBaseService.listBackPage(searchParam,page);
    }

    /**
     * 添加用户记录
     * @param addParam
     * @return
     */
    @RequestMapping(value = "/add",method = RequestMethod.POST)
    @ResponseBody
    public Object add(@RequestBody UserRecordAddParam addParam){
        userRecordBizService.add(addParam);
        return "更新成功";
    }

    /**
     * 设置用户资格
     * @param updateParam
     * @return
     */
    @RequestMapping(value = "/set-grade",method = RequestMethod.POST)
    @ResponseBody
    public Object setGrade(@RequestBody UserRecordBizUpdateParam updateParam){
        // Grade changes go through the record business service, which receives the whole posted
        // update body.
        userRecordBizService.setGrade(updateParam);
        return "更新成功";
    }

    @GetMapping("/get-grades")
    @ResponseBody
    public Object getUserGrades(CollegeUserSearchParam searchParam){
        // Despite the plural path, this returns the single user that getOneByParam finds for the
        // given filters.
        return collegeUserBaseService.getOneByParam(searchParam);
    }

    /**
     * 获取登录用户编辑资格的权限
     * @return
     */
    @GetMapping("/edit-grade-atuh")
    @ResponseBody
    public Object getUserEditGradesAtuh(){
        // The id comes from the session user, so a caller can only ask about their own edit
        // permission. No user in the session means getUser() has nothing to dereference.
        return userRecordBizService.getUserEditGradesAtuh(SessionLocal.getUser().getId());
    }

    /**
     * 弹窗用户权限
     * @return
     */
    @GetMapping("/get-popup-atuh")
    @ResponseBody
    public Object getUserPopupAtuh(int clientType){
        // Combines the session user's id with the clientType query parameter. A missing clientType
        // cannot bind to the primitive int, and the request fails.
        return userRecordBizService.getUserPopupAtuh(SessionLocal.getUser().getId(),clientType);
    }


}
