/*
 * Spring service for user popup records: generic add, update, delete and list calls are forwarded
 * to the inherited DtoBaseService, and one per-user figure comes straight from the injected DAO.
 * The class-level @Transactional puts each public call made through the Spring proxy in a
 * transaction, so batch adds, updates and deletes roll back as a whole on a runtime exception.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.UserPopupRecordBaseDao;
import com.calvevan.college.dto.UserPopupRecordDto;
import com.calvevan.college.entity.UserPopupRecordEntity;
import com.calvevan.college.param.userRecord.UserPopupRecordAddParam;
import com.calvevan.college.param.userRecord.UserPopupRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserPopupRecordBaseService extends DtoBaseService<UserPopupRecordBaseDao, UserPopupRecordEntity, UserPopupRecordDto> implements IUserPopupRecordBaseService {

	@Autowired
	private UserPopupRecordBaseDao userPopupRecordBaseDao;

	@Override
	public UserPopupRecordDto addOne(UserPopupRecordAddParam objectAdd){
		return super.add(objectAdd);
	}

	public List<UserPopupRecordDto> addBatch(List<UserPopupRecordAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(UserPopupRecordUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}

	public int updateBatch(List<UserPopupRecordUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
    }	

	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	@Override
	public int delete(long id){
		// The super qualifier is needed here; without it the call would target this override and
		// recurse without end.
		return super.delete(id);
	}

	public List<UserPopupRecordDto> list(List<Long> idList, Page page){
		return super.list(idList, page);
	}

	public List<UserPopupRecordDto> list(Map<String, Object> paramMap, Page page){
		return super.list(paramMap, page);
	}
	
	/**
	 * Takes a primitive user id, so a null id cannot reach the DAO, and returns the DAO's int
	 * result as it is.
	 */
	public int getUserPopupDaySize(long userId) {
		return userPopupRecordBaseDao.getUserPopupDaySize(userId);
	}

}
