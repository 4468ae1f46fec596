/*
 * Spring service that stores and reads answer records, converting between AnswerEntity rows and
 * AnswerDto objects through the inherited DtoBaseService. Each method here passes its arguments
 * unchanged to the matching generic add, update, delete or list method. Because the class is
 * marked @Transactional, every public call runs in one Spring transaction, so a runtime exception
 * part way through a batch rolls back the whole batch.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.AnswerBaseDao;
import com.calvevan.college.dto.AnswerDto;
import com.calvevan.college.entity.AnswerEntity;
import com.calvevan.college.param.question.AnswerAddParam;
import com.calvevan.college.param.question.AnswerUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AnswerBaseService extends DtoBaseService<AnswerBaseDao, AnswerEntity, AnswerDto> implements IAnswerBaseService {

    @Autowired
    private AnswerBaseDao answerBaseDao;

    @Override
    public AnswerDto addOne(AnswerAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<AnswerDto> addBatch(List<AnswerAddParam> objectAddList) {
            return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(AnswerUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<AnswerUpdateParam> objectUpdateList) {
            return super.batchUpdate(objectUpdateList);
    }

    /**
     * Overloads delete(long): a list of ids goes to batchDelete in one call, and the int returned
     * is whatever count batchDelete reports.
     */
    public int delete(List<Long> idList) {
            return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
            return super.delete(id);
    }

    public List<AnswerDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<AnswerDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }
}
