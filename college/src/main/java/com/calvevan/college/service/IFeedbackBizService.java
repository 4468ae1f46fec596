/*
 * Declares feedback operations: adding feedback returns its DTO, while disposing takes an update
 * parameter and reports an int result.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.FeedbackDto;
import com.calvevan.college.param.feedback.FeedbackAddParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;

/**
 * <p>
 * 意见反馈 服务类
 * </p>
 *
 */
public interface IFeedbackBizService {

    FeedbackDto addOne(FeedbackAddParam record);
    int dispose(FeedbackUpdateParam record);

}
