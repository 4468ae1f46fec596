/*
 * Handles feedback records. Adding, updating, batch deleting and listing by ids or by a column map
 * go to the inherited DtoBaseService methods. The search list and the dispose update go through
 * the injected FeedbackBaseDao instead. The class-level @Transactional makes every public call
 * through the Spring proxy a single transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.FeedbackBaseDao;
import com.calvevan.college.dto.FeedbackDto;
import com.calvevan.college.entity.FeedbackEntity;
import com.calvevan.college.param.feedback.FeedbackAddParam;
import com.calvevan.college.param.feedback.FeedbackSearchParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FeedbackBaseService
        extends DtoBaseService<FeedbackBaseDao, FeedbackEntity, FeedbackDto>
        implements IFeedbackBaseService {

    @Autowired
    private FeedbackBaseDao feedbackBaseDao;

    @Override
    public FeedbackDto addOne(FeedbackAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<FeedbackDto> addBatch(List<FeedbackAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(FeedbackUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<FeedbackUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Removes every id in the list through the inherited batch delete and returns that method's
     * int unchanged.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<FeedbackDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<FeedbackDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The page object is passed to the DAO query, then receives the returned rows through setList,
     * and setList's result is handed back.
     */
    public Page<FeedbackDto> getlist(FeedbackSearchParam param, Page page) {

        return page.setList(this.feedbackBaseDao.getlist(param,page));
    }

    /**
     * Unlike updateOne, this skips the inherited update and runs the DAO's own dispose statement
     * with the same update parameter type, returning its int unchanged.
     */
    public int dispose(FeedbackUpdateParam param) {
        return this.feedbackBaseDao.dispose(param);
    }
}
