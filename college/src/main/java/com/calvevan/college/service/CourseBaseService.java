/*
 * Serves course records to callers. The generic single and batch add, update, delete and list
 * calls go straight to the inherited DtoBaseService, typed with the course DAO, entity and DTO.
 * The paged searches and the two targeted updates call the injected CourseBaseDao directly.
 * Because the class carries @Transactional, each public method called through the Spring proxy
 * runs in one transaction, so a runtime exception rolls back everything that call wrote.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.CourseBaseDao;
import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.entity.CourseEntity;
import com.calvevan.college.param.course.CourseAddParam;
import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CourseBaseService
        extends DtoBaseService<CourseBaseDao, CourseEntity, CourseDto>
        implements ICourseBaseService {

    @Autowired
    private CourseBaseDao courseBaseDao;

    @Override
    public CourseDto addOne(CourseAddParam objectAdd) {
        return super.add(objectAdd);
    }

    /**
     * The whole list is written inside this call's single transaction, so a runtime exception
     * thrown out of the inherited batch insert undoes the rows already added.
     */
    public List<CourseDto> addBatch(List<CourseAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(CourseUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<CourseUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<CourseDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<CourseDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The DAO reads the page to fill the rows, the rows are set onto that same page object, and
     * whatever setList returns is handed back.
     */
    public Page<CourseDto> listBack(CourseSearchParam searchParam, Page page) {
        return page.setList(this.courseBaseDao.list(searchParam, page));
    }

    /**
     * Any result from the DAO is dropped, so callers cannot tell whether a row matched courseId.
     */
    public void updateCourseNum(long courseId, int count) {
        this.courseBaseDao.updateCourseNum(courseId, count);
    }

    public int updateByParam(CourseUpdateParam updateParam) {
        return this.courseBaseDao.updateByParam(updateParam);
    }

    public Page<CourseDto> listByParam(CourseSearchParam searchParam, Page page) {
        return page.setList(this.courseBaseDao.listByParam(searchParam, page));
    }
}
