package com.calvevan.college.param;

import com.calvevan.college.param.question.AnswerAddParam;
import lombok.Data;

/**
 * 提交答案业务类
 */
@Data
public class AnswerBizAddParam extends AnswerAddParam {
    /**
     * 用户提交的原始答案
     */
    private String answers;
}
