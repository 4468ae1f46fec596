/*
 * Mapper for feedback: a paged list filtered by search parameters, and dispose, which by its doc
 * marks feedback from unprocessed to processed and returns an int, the affected row count in
 * MyBatis updates.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.FeedbackDto;
import com.calvevan.college.entity.FeedbackEntity;
import com.calvevan.college.param.feedback.FeedbackSearchParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FeedbackBaseDao extends BaseMapper<FeedbackEntity> {
    /**
     * 获取反馈列表
     * @param param
     * @param page
     *
     * @return
     */
    List<FeedbackDto> getlist(@Param("param") FeedbackSearchParam param,@Param("page") Page page);

    /** 将反馈从未处理置为已经处理
     * @param param
     * @return
     */
    int dispose(@Param("param")FeedbackUpdateParam param);
}
