/*
 * Spring service for user records with no custom queries: every method forwards single or batch
 * add, update and delete, or id-based or map-based listing, to the inherited DtoBaseService. The
 * class-level @Transactional runs each public call made through the Spring proxy in a transaction,
 * so a batch call commits or rolls back together.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.UserRecordBaseDao;
import com.calvevan.college.dto.UserRecordDto;
import com.calvevan.college.entity.UserRecordEntity;
import com.calvevan.college.param.userRecord.UserRecordAddParam;
import com.calvevan.college.param.userRecord.UserRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserRecordBaseService extends DtoBaseService<UserRecordBaseDao, UserRecordEntity, UserRecordDto> implements IUserRecordBaseService {

	@Autowired
	private UserRecordBaseDao userRecordBaseDao;

	@Override
	public UserRecordDto addOne(UserRecordAddParam objectAdd){
		return super.add(objectAdd);
	}

	public List<UserRecordDto> addBatch(List<UserRecordAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(UserRecordUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}

	public int updateBatch(List<UserRecordUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
    }	

	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	@Override
	public int delete(long id){
		return super.delete(id);
	}

	public List<UserRecordDto> list(List<Long> idList, Page page){
		return super.list(idList, page);
	}

	/**
	 * Map-based overload: the keys and values go unchanged to the base list together with the
	 * Page, so this class adds no filtering of its own.
	 */
	public List<UserRecordDto> list(Map<String, Object> paramMap, Page page){
		return super.list(paramMap, page);
	}

}
