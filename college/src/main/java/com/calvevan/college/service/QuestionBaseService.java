/*
 * Manages question records. The standard add, update, delete and list operations, single and
 * batch, forward to DtoBaseService typed with the question DAO, entity and DTO. An unpaged
 * criteria search calls the injected QuestionBaseDao. Class-level @Transactional wraps each public
 * call through the Spring proxy in one transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.QuestionBaseDao;
import com.calvevan.college.dto.QuestionDto;
import com.calvevan.college.entity.QuestionEntity;
import com.calvevan.college.param.question.QuestionAddParam;
import com.calvevan.college.param.question.QuestionSearchParam;
import com.calvevan.college.param.question.QuestionUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionBaseService
        extends DtoBaseService<QuestionBaseDao, QuestionEntity, QuestionDto>
        implements IQuestionBaseService {

    @Autowired
    private QuestionBaseDao questionBaseDao;

    @Override
    public QuestionDto addOne(QuestionAddParam objectAdd) {
        return super.add(objectAdd);
    }

    /**
     * Every parameter in the list is added within this call's single transaction, so a runtime
     * exception from the inherited batch insert undoes the earlier rows.
     */
    public List<QuestionDto> addBatch(List<QuestionAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(QuestionUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<QuestionUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<QuestionDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<QuestionDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Unlike the list overloads above, this takes no Page, so the DAO query alone bounds the
     * result.
     */
    public List<QuestionDto> listByParam(QuestionSearchParam searchParam) {
        return questionBaseDao.listByParam(searchParam);
    }
}
