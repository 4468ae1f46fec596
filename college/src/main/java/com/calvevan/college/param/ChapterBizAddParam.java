package com.calvevan.college.param;

import com.calvevan.college.param.chapter.ChapterAddParam;
import com.calvevan.college.param.question.QuestionAddParam;
import lombok.Data;

import java.util.List;

/**
 * 新增章节业务类
 */
@Data
public class ChapterBizAddParam extends ChapterAddParam {
    /**
     * 开始答题时间
     */
    private String startTime;

    /**
     * 截至答题时间
     */
    private String endTime;

    /**
     * 学生是否可以回放：0不可以，1可以
     * 0/1 = No/Yes
     */
    private int replyFlag;

    /**
     * 讲师id
     */
    private long lecturer;

    /**
     * 回放地址
     */
    private String replyAddress;

    /**
     * 推流地址
     */
    private String pushStreamPath;

    /**
     * 拉流地址
     */
    private String pullStreamPath;

    /**
     * 0/1/2/3 = 视频转码成功/正在转码/转码失败/正在审核
     */
    private String playStatus;

    /**
     * 需要批量操作的问题列表
     */
    private List<QuestionAddParam> questionAddParams;
}
