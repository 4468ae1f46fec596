package com.calvevan.college.param;

import com.calvevan.college.param.chapter.ChapterUpdateParam;
import com.calvevan.college.param.question.QuestionUpdateParam;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 更新章节业务类
 */
@Data
public class ChapterBizUpdateParam extends ChapterUpdateParam {
    /**
     * 此章节可以开始答题的时间
     */
    private Date startTime;

    /**
     * 此章节可以截至答题的时间
     */
    private Date endTime;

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
     * 课程回放地址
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
    private int playStatus;

    /**
     * 需要批量操作的问题列表
     */
    private List<QuestionUpdateParam> questionUpdateParams;
}
