/*
 * Declares feedback creation and update, and a paged listing filtered by a search parameter. It
 * also declares dispose, which takes the same update parameter type as updateOne and likewise
 * returns an int.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.FeedbackDto;
import com.calvevan.college.param.feedback.FeedbackAddParam;
import com.calvevan.college.param.feedback.FeedbackSearchParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;
import com.we.core.db.page.Page;

public interface IFeedbackBaseService {

    FeedbackDto addOne(FeedbackAddParam objectAdd);

    int updateOne(FeedbackUpdateParam objectUpdate);

    Page<FeedbackDto> getlist(FeedbackSearchParam param, Page page);

    int dispose(FeedbackUpdateParam param);
}
