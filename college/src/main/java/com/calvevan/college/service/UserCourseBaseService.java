/*
 * Spring service for user course records: generic add, update, delete and list calls are forwarded
 * to the inherited DtoBaseService, while three search-parameter queries go straight to the
 * injected DAO. The class-level @Transactional wraps each public call made through the Spring
 * proxy in a transaction, so batch writes commit or roll back together.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.UserCourseBaseDao;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.entity.UserCourseEntity;
import com.calvevan.college.param.userCourse.UserCourseAddParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.calvevan.college.param.userCourse.UserCourseUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserCourseBaseService extends DtoBaseService<UserCourseBaseDao, UserCourseEntity, UserCourseDto> implements IUserCourseBaseService {

	@Autowired
	private UserCourseBaseDao userCourseBaseDao;

	@Override
	public UserCourseDto addOne(UserCourseAddParam objectAdd){
		return super.add(objectAdd);
	}

	public List<UserCourseDto> addBatch(List<UserCourseAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(UserCourseUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}

	public int updateBatch(List<UserCourseUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
    }	

	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	@Override
	public int delete(long id){
		return super.delete(id);
	}

	/**
	 * Calls super.list explicitly, since an unqualified list(idList, page) would resolve to this
	 * same method and never return.
	 */
	public List<UserCourseDto> list(List<Long> idList, Page page){
		return super.list(idList, page);
	}

	public List<UserCourseDto> list(Map<String, Object> paramMap, Page page){
		return super.list(paramMap, page);
	}
	
	/**
	 * Both search-list methods call the DAO's listByParam overloads: this one passes no Page, and
	 * the next one passes the caller's Page through unchanged.
	 */
	public List<UserCourseDto> listByParam(UserCourseSearchParam searchParam){
		return userCourseBaseDao.listByParam(searchParam);
	}
	
	public List<UserCourseDto> listByParamPage(UserCourseSearchParam searchParam, Page page){
		return userCourseBaseDao.listByParam(searchParam,page);
	}

	/**
	 * Single-row lookup that uses the same search parameter type as the list methods.
	 */
	public UserCourseDto getOneByParam(UserCourseSearchParam searchParam) {
		return userCourseBaseDao.getOneByParam(searchParam);
	}

}
