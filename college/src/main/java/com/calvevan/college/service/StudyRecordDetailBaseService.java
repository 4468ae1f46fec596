/*
 * Spring service for study record details that passes single and batch add, update, delete and
 * list calls to the inherited DtoBaseService and adds no logic of its own. Because of the
 * class-level @Transactional, each public method called through the Spring proxy runs in one
 * transaction, so a runtime exception during a batch rolls back the whole batch.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.StudyRecordDetailBaseDao;
import com.calvevan.college.dto.StudyRecordDetailDto;
import com.calvevan.college.entity.StudyRecordDetailEntity;
import com.calvevan.college.param.studyRecordDetail.StudyRecordDetailAddParam;
import com.calvevan.college.param.studyRecordDetail.StudyRecordDetailUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudyRecordDetailBaseService extends DtoBaseService<StudyRecordDetailBaseDao, StudyRecordDetailEntity, StudyRecordDetailDto> implements IStudyRecordDetailBaseService {

	@Autowired
	private StudyRecordDetailBaseDao studyRecordDetailBaseDao;

	@Override
	public StudyRecordDetailDto addOne(StudyRecordDetailAddParam objectAdd){
		return super.add(objectAdd);
	}
	
	public List<StudyRecordDetailDto> addBatch(List<StudyRecordDetailAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}
	
	@Override
	public int updateOne(StudyRecordDetailUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}
	
	
	public int updateBatch(List<StudyRecordDetailUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
    } 
	
	/**
	 * Overloads delete: a list of ids goes to batchDelete, while a single primitive id takes the
	 * delete(long) path below, and the int result is passed back unchanged.
	 */
	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	
	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<StudyRecordDetailDto> list(List<Long> idList, Page page){
		return super.list(idList, page);
	}

	public List<StudyRecordDetailDto> list(Map<String, Object> paramMap, Page page){
		return super.list(paramMap, page);
	}
	
}
