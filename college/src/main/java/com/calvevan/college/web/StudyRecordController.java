/*
 * Records study progress by passing a posted JSON record to the study-record business service,
 * then returns a fixed success string.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.studyRecord.StudyRecordAddParam;
import com.calvevan.college.service.IStudyRecordBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/study-record")
public class StudyRecordController {

    @Autowired
    private IStudyRecordBizService studyRecordBizService;

    /**
     * 添加学习记录
     * @param addParam
     * @return
     */
    @RequestMapping(value = "/add",method = RequestMethod.POST)
    @ResponseBody
    public Object add(@RequestBody StudyRecordAddParam addParam){
        // The service returns nothing here, so callers only learn of failure through an exception.
        studyRecordBizService.add(addParam);
        return "更新成功";
    }

}
