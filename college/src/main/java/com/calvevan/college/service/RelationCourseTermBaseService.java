/*
 * Manages the rows relating courses to terms. The generic single and batch add, update, delete and
 * list operations delegate to DtoBaseService typed with the relation DAO, entity and DTO. One
 * unpaged criteria list uses the injected RelationCourseTermBaseDao. With class-level
 * @Transactional, each public call through the Spring proxy is one transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.RelationCourseTermBaseDao;
import com.calvevan.college.dto.RelationCourseTermDto;
import com.calvevan.college.entity.RelationCourseTermEntity;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermAddParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermSearchParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class RelationCourseTermBaseService
        extends DtoBaseService<RelationCourseTermBaseDao, RelationCourseTermEntity, RelationCourseTermDto>
        implements IRelationCourseTermBaseService {

    @Autowired
    private RelationCourseTermBaseDao relationCourseTermBaseDao;

    @Override
    public RelationCourseTermDto addOne(RelationCourseTermAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<RelationCourseTermDto> addBatch(List<RelationCourseTermAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(RelationCourseTermUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<RelationCourseTermUpdateParam> objectUpdateList) {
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
     * The three list overloads differ by argument: an id list and a column map both page through
     * the inherited list, while a search parameter goes to the DAO.
     */
    public List<RelationCourseTermDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<RelationCourseTermDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Takes no Page, so the DAO query alone limits how many relations are returned.
     */
    public List<RelationCourseTermDto> list(RelationCourseTermSearchParam param) {
        return relationCourseTermBaseDao.list(param);
    }
}
