/*
 * Spring service for study records: add, update, delete and list calls are forwarded to the
 * inherited DtoBaseService, and one search lookup goes straight to the injected DAO. The
 * class-level @Transactional runs each public call made through the Spring proxy in a transaction,
 * so a batch call commits or rolls back as one unit.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.StudyRecordBaseDao;
import com.calvevan.college.dto.StudyRecordDto;
import com.calvevan.college.entity.StudyRecordEntity;
import com.calvevan.college.param.studyRecord.StudyRecordAddParam;
import com.calvevan.college.param.studyRecord.StudyRecordSearchParam;
import com.calvevan.college.param.studyRecord.StudyRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudyRecordBaseService extends DtoBaseService<StudyRecordBaseDao, StudyRecordEntity, StudyRecordDto> implements IStudyRecordBaseService {

	/**
	 * Injected by Spring and used here only for the search lookup, which the base service does not
	 * offer.
	 */
	@Autowired
	private StudyRecordBaseDao studyRecordBaseDao;

	@Override
	public StudyRecordDto addOne(StudyRecordAddParam objectAdd){
		return super.add(objectAdd);
	}

	public List<StudyRecordDto> addBatch(List<StudyRecordAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(StudyRecordUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}

	public int updateBatch(List<StudyRecordUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
    }	

	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	@Override
	public int delete(long id){
		// The super qualifier is required because an unqualified delete(id) would bind to this
		// override and recurse until the stack overflows.
		return super.delete(id);
	}

	public List<StudyRecordDto> list(List<Long> idList, Page page){
		return super.list(idList, page);
	}

	public List<StudyRecordDto> list(Map<String, Object> paramMap, Page page){
		return super.list(paramMap, page);
	}
	
	/**
	 * Returns the single DTO the DAO finds for the search fields, and takes no Page.
	 */
	public StudyRecordDto getOneByParam(StudyRecordSearchParam searchParam) {
		return studyRecordBaseDao.getOneByParam(searchParam);
	}

}
