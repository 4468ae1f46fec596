/*
 * Exposes one JSON endpoint that passes a posted answer body to the answer service and returns
 * what the service creates.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.AnswerBizAddParam;
import com.calvevan.college.service.IAnswerBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/answer")
public class AnswerController {

    @Autowired
    private IAnswerBizService answerBizService;

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody AnswerBizAddParam param){
        // The parameter is bound from the JSON request body, and the service result is serialized
        // straight back.
        return answerBizService.addOne(param);
    }

}
