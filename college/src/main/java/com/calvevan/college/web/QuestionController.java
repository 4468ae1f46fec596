/*
 * Question endpoints: a list by filter, one question's detail, deleting a question, and all
 * details for a chapter. Plain listing reads the base service, and the rest go through the
 * question business service.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.question.QuestionSearchParam;
import com.calvevan.college.service.IQuestionBaseService;
import com.calvevan.college.service.IQuestionBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/question")
public class QuestionController {

    @Autowired
    private IQuestionBaseService questionBaseService;

    @Autowired
    private IQuestionBizService questionBizService;

    @ResponseBody
    @GetMapping("/list")
    public Object list(QuestionSearchParam searchParam){
        // Returns the full filtered list, with no Page argument.
        return questionBaseService.listByParam(searchParam);
    }

    @ResponseBody
    @GetMapping("/get-detail")
    public Object getOne(long id){
        return questionBizService.getOneDetail(id);
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id,int type){
        // The delete takes a type as well as the id, so the service can act differently per kind
        // of question.
        questionBizService.deleteBizOne(id,type);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/all-detail")
    public Object get(long chapterId){
        // Keyed by chapterId, not question id, so this returns what getBizOne assembles for the
        // whole chapter.
        return questionBizService.getBizOne(chapterId);
    }


}
