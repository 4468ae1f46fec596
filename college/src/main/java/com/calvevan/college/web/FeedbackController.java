/*
 * Feedback endpoints: submitting feedback, a paged list, and marking feedback as handled. Creation
 * and handling go through the business service, and listing reads the base service directly.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.feedback.FeedbackAddParam;
import com.calvevan.college.param.feedback.FeedbackSearchParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;
import com.calvevan.college.service.IFeedbackBaseService;
import com.calvevan.college.service.IFeedbackBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/feedback")
public class FeedbackController {
    
    @Autowired
    private IFeedbackBaseService feedbackBaseService;
    
    @Autowired
    private IFeedbackBizService feedbackBizService;


    /**
     * Spring joins "add" to the class path as /college/feedback/add, the same as a leading slash
     * would.
     */
    @PostMapping("add")
    @ResponseBody
    public Object add(@RequestBody FeedbackAddParam param){
        return feedbackBizService.addOne(param);
    }


    @GetMapping("/list")
    @ResponseBody
    @Pagination
    public Object list(FeedbackSearchParam param, Page page){
        // Filters come from query parameters, and @Pagination supplies the Page.
        return feedbackBaseService.getlist(param, page);
    }


    @GetMapping("/dispose")
    @ResponseBody
    public Object dispose(FeedbackUpdateParam param){
        return feedbackBizService.dispose(param);
    }

}
