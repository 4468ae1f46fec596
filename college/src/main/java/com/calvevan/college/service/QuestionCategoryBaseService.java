/*
 * Serves question category records. The generic single and batch CRUD and list calls go to
 * DtoBaseService typed with the question category DAO, entity and DTO. A lookup by question id
 * calls the injected QuestionCategoryBaseDao. Class-level @Transactional runs each public call
 * through the Spring proxy in one transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.QuestionCategoryBaseDao;
import com.calvevan.college.dto.QuestionCategoryDto;
import com.calvevan.college.entity.QuestionCategoryEntity;
import com.calvevan.college.param.question.QuestionCategoryAddParam;
import com.calvevan.college.param.question.QuestionCategoryUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionCategoryBaseService
        extends DtoBaseService<QuestionCategoryBaseDao, QuestionCategoryEntity, QuestionCategoryDto>
        implements IQuestionCategoryBaseService {

    @Autowired
    private QuestionCategoryBaseDao questionCategoryBaseDao;

    @Override
    public QuestionCategoryDto addOne(QuestionCategoryAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<QuestionCategoryDto> addBatch(List<QuestionCategoryAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(QuestionCategoryUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<QuestionCategoryUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    /**
     * Lists by ids with the given page; the inherited list does the work, and its result is passed
     * back as is.
     */
    public List<QuestionCategoryDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<QuestionCategoryDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Looks up by a question id, not a category id, and returns the DAO's list without paging.
     */
    public List<QuestionCategoryDto> getByQuestionId(long questionId) {
        return questionCategoryBaseDao.getByQuestionId(questionId);
    }
}
