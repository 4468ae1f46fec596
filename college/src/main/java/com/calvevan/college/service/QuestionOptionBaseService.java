/*
 * Handles question option records. The generic CRUD and list operations, single and batch, forward
 * to DtoBaseService typed with the question option DAO, entity and DTO. A delete and a lookup
 * keyed by question id go through the injected QuestionOptionBaseDao. Class-level @Transactional
 * makes each public call through the Spring proxy one transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.QuestionOptionBaseDao;
import com.calvevan.college.dto.QuestionOptionDto;
import com.calvevan.college.entity.QuestionOptionEntity;
import com.calvevan.college.param.question.QuestionOptionAddParam;
import com.calvevan.college.param.question.QuestionOptionUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionOptionBaseService
        extends DtoBaseService<QuestionOptionBaseDao, QuestionOptionEntity, QuestionOptionDto>
        implements IQuestionOptionBaseService {

    @Autowired
    private QuestionOptionBaseDao questionOptionBaseDao;

    @Override
    public QuestionOptionDto addOne(QuestionOptionAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<QuestionOptionDto> addBatch(List<QuestionOptionAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(QuestionOptionUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<QuestionOptionUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * This single-id delete is routed to the inherited delete, while the list overload above uses
     * the batch form.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<QuestionOptionDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<QuestionOptionDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Removes options by question id instead of option ids; no count is returned, so callers
     * cannot tell whether any row matched.
     */
    public void deleteByQuestionId(long questionId) {
        questionOptionBaseDao.deleteByQuestionId(questionId);
    }

    /**
     * Fetches by question id without paging and returns the DAO's list as is.
     */
    public List<QuestionOptionDto> getByQuestionId(long questionId) {
        return questionOptionBaseDao.getByQuestionId(questionId);
    }
}
