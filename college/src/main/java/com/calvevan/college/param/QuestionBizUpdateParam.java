package com.calvevan.college.param;

import com.calvevan.college.param.question.QuestionUpdateParam;
import lombok.Data;

import java.util.List;

/**
 * @Description: 题目业务的更新类
 */
@Data
public class QuestionBizUpdateParam extends QuestionUpdateParam {
    /**
     * 批量更新的问题集合
     */
    private List<QuestionUpdateParam> questionUpdateParams;
}
