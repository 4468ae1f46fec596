package com.calvevan.college.param;

import com.calvevan.college.param.question.QuestionAddParam;
import lombok.Data;

import java.util.List;

/**
 * @Description: 问题业务处理相关类
 */
@Data
public class QuestionBizAddParam extends QuestionAddParam {
    /**
     * 需要批量插入的题目
     */
    private List<QuestionAddParam> questionAddParams;
}
