/*
 * Records a user's answer to a question and returns it together with the question's detail. An
 * empty submission is stored as a fixed placeholder text. A question whose checkType is not 1
 * stores the raw answer without grading. A question with checkType 1 is graded by
 * dealWithUserAnswer, which writes a JSON answer string and a correctFlag back onto the param,
 * where 1 means matched and 2 means mismatched. getRightAnswer then copies the param into an
 * AnswerAddParam, saves it and attaches the detail from QuestionBizService.
 */
package com.calvevan.college.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvevan.college.dto.AnswerBizDto;
import com.calvevan.college.dto.QuestionBizDto;
import com.calvevan.college.dto.QuestionDto;
import com.calvevan.college.dto.QuestionOptionDto;
import com.calvevan.college.enums.CollegeQuestionTypeEnum;
import com.calvevan.college.param.AnswerBizAddParam;
import com.calvevan.college.param.question.AnswerAddParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnswerBizService implements IAnswerBizService {

    @Autowired
    private IQuestionBaseService questionBaseService;
    @Autowired
    private IQuestionOptionBaseService questionOptionBaseService;
    @Autowired
    private ICategoryContentRelateBaseService categoryContentRelateBaseService;
    @Autowired
    private IAnswerBaseService answerBaseService;
    @Autowired
    private IQuestionBizService questionBizService;

    /**
     * 答案保存
     */
    public AnswerBizDto addOne(AnswerBizAddParam param){

        if(Util.isEmpty(param.getAnswers())){
            //未填写
            param.setAnswer("未作答");
        }else {
            QuestionDto questionDto = questionBaseService.get(param.getQuestionId());
            // Only checkType 1 is graded. Every other value takes the subjective branch and is
            // stored without a correctFlag being set here.
            if(1==questionDto.getCheckType()){
                //客观题
                dealWithUserAnswer(param, questionDto);
            }else{
                //主观题 不做判断
                param.setAnswer(param.getAnswers());
            }
        }
        //保存答案并附带题目详情
        return getRightAnswer(param);
    }


    /**
     * 保存答案并获取题目详情（含正确答案）
     */
    private AnswerBizDto getRightAnswer(AnswerBizAddParam param) {

        // The copy is made after grading, so the answer and correctFlag set earlier go into the
        // saved record.
        AnswerAddParam answerAddParam = BeanTransferUtil.toObject(param,AnswerAddParam.class);
        AnswerBizDto answerBizDto = BeanTransferUtil.toObject(answerBaseService.addOne(answerAddParam),AnswerBizDto.class);
        // The question detail is fetched after the save and attached to the returned answer DTO.
        QuestionBizDto oneDetail = questionBizService.getOneDetail(param.getQuestionId());
        answerBizDto.setQuestionBizDto(oneDetail);
        return answerBizDto;
    }

    /**
     * 处理用户提交的答案
     */
    private void dealWithUserAnswer(AnswerBizAddParam param, QuestionDto questionDto) {

        // flag holds the overall result for matching questions and drops to 2 once any category is
        // wrong. param's correctFlag is reset to 1 for each category and so holds only that
        // category's result.
        int flag = 1;
        Map<String,Object> map = new HashMap<String,Object>();
        List<Map<String,Object>> mapList = CollectionUtil.list();

        if(CollegeQuestionTypeEnum.PICTURE_MATCHING.intKey() == questionDto.getBaseType() || CollegeQuestionTypeEnum.WORDS_MATCHING.intKey() == questionDto.getBaseType()){
            //文字匹配图片匹配 判断得到多条数据 拼装在一起
            param.setAnswers(param.getAnswers().replaceAll("\\\\",""));
            // The expected shape is an object whose "answer" key holds a list of entries. Each
            // entry has a string categoryId and a content string of comma-separated ids.
            Map maps =(Map)JSON.parse(param.getAnswers());
            List<Map> answers = (List<Map>) maps.get("answer");
            for (int i=0;i<answers.size();i++){
                param.setCorrectFlag(1);
                Map<String,Object> answerMap = new HashMap<String,Object>();
                Long categoryId = Long.parseLong((String) answers.get(i).get("categoryId"));
                String content = (String) answers.get(i).get("content");
                // Each id is trimmed and parsed as a long. A non-numeric piece throws
                // NumberFormatException.
                List<Long> contentIds = Arrays.asList(content.split(",")).stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
                int size = contentIds.size();
                // The correct set for a category is the ids returned by getByCategoryId.
                List<Long> contentList = categoryContentRelateBaseService.getByCategoryId(categoryId).stream().map(c -> c.getId()).collect(Collectors.toList());
                contentIds.removeAll(contentList);
                // A category is right only if no submitted id is left after removeAll and the
                // submission has as many ids as the correct list. With correct ids [4,5], "4,5"
                // passes, "4" fails on count, and "4,6" fails because 6 remains.
                if(contentIds.size()!=0 || size != contentList.size()){
                    param.setCorrectFlag(2);
                    flag = 2;
                }
                answerMap.put("categoryId",categoryId);
                answerMap.put("answer",content);
                answerMap.put("correctFlag",param.getCorrectFlag());
                mapList.add(answerMap);
            }

            // The stored answer becomes a JSON array with one {categoryId, answer, correctFlag}
            // object per category. Then the overall flag replaces the last category's value on
            // param.
            param.setAnswer(JSONObject.toJSON(mapList).toString());
            param.setCorrectFlag(flag);

        }else{
            //剩下的客观选择判断题 判断逗号分割
            param.setCorrectFlag(1);
            // The correct keys are the optionKey values of options whose correctFlag is 1.
            List<QuestionOptionDto> optionDtos = questionOptionBaseService.getByQuestionId(questionDto.getId()).stream().filter(p -> p.getCorrectFlag() == 1).collect(Collectors.toList());
            List<String> keyList = optionDtos.stream().map(e -> e.getOptionKey()).collect(Collectors.toList());
            List<String> strings = Arrays.asList(param.getAnswers().split(",")).stream().map(s -> s.trim()).collect(Collectors.toList());
            int size = strings.size();
            strings.removeAll(keyList);
            // This uses the same rule as matching. With correct keys [A,C], "A, C" is trimmed to
            // [A,C] and passes, "A" fails on count, and "A,B" fails because B remains.
            if(strings.size()!=0 || size != keyList.size()){
                param.setCorrectFlag(2);
            }
            map.put("answer",param.getAnswers());
            // A choice answer is stored as a JSON object with one "answer" key that holds the raw
            // comma-separated text.
            param.setAnswer(JSONObject.toJSON(map).toString());
        }

    }

}
