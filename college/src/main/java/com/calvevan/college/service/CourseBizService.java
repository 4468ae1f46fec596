/*
 * Manages courses for admin and catalogue views. updateOrAddCourse writes a course and its
 * course-term relation rows, and courseStatus changes the status of each id in a comma-separated
 * list. The get and list methods turn CourseDto records into CourseBizDto objects through
 * setOtherInfo, which adds a status label, lecturer name, cover URL, linked term ids, a bought
 * flag for the current user and a type name from the dictionary service. Relation rows are keyed
 * by course id, so for a new course they can only be written after addOne returns the generated
 * id.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CourseBizDto;
import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.dto.RelationCourseTermDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.course.CourseAddParam;
import com.calvevan.college.param.course.CourseSearchParam;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermAddParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermSearchParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.base.operate.service.IDictionaryBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseBizService implements ICourseBizService {
	@Autowired
	private FilePathService filePathService;
	
	@Autowired
	private ICourseBaseService courseBaseService;
	
	@Autowired
	private IRelationCourseTermBaseService relationCourseTermBaseService;

	@Autowired
	private UserCacheService userCacheService;

	@Autowired
	private IUserCourseBaseService userCourseBaseService;

	@Autowired
	private IDictionaryBaseService dictionaryBaseService;

	/**
	 * A positive id selects the edit path, and zero or below adds a new course. When editing, a
	 * null termIds leaves relations untouched; otherwise the given ids are compared with the
	 * stored ones and, if they differ, every existing relation row is deleted and one row per
	 * given id is inserted, replacing the set rather than merging it. Example: stored [3,5] and
	 * given [5,3] compare equal, so nothing is rewritten; given [3] replaces both rows with one.
	 */
	@Override
	public void updateOrAddCourse(CourseUpdateParam param) {
		List<Long> termIds = param.getTermIds();
		
		//编辑
		if(0 < param.getId()) {
			courseBaseService.updateByParam(param);
			CourseDto courseDto = courseBaseService.get(param.getId());
			
			List<RelationCourseTermDto> courseTermDtos = relationCourseTermBaseService.list(
					new RelationCourseTermSearchParam(courseDto.getId()));
			List<Long> originTermIds = courseTermDtos.stream().map(e -> e.getTermId()).collect(Collectors.toList());
			
			boolean isEqual = termIds == null || isListEqual(termIds, originTermIds);
			
			if(!isEqual) {
				List<Long> ids = courseTermDtos.stream().map(e -> e.getId()).collect(Collectors.toList());
				relationCourseTermBaseService.delete(ids);
				
				List<RelationCourseTermAddParam> relationCourseTermAddParams = termIds.stream().
						map(e -> new RelationCourseTermAddParam(param.getId(), e)).collect(Collectors.toList());
				relationCourseTermBaseService.addBatch(relationCourseTermAddParams);
			}
			
			return;
		}
		//新增
		else {
			// The update param is copied field by field into a CourseAddParam, and the returned
			// DTO supplies the id the relation rows need.
			CourseDto courseDto = courseBaseService.addOne(BeanTransferUtil.toObject(param, CourseAddParam.class));
			//添加course——term 关系记录
			long courseId = courseDto.getId();
			if(termIds != null) {
				List<RelationCourseTermAddParam> relationCourseTermAddParams = termIds.stream().
						map(e -> new RelationCourseTermAddParam(courseId, e)).collect(Collectors.toList());
				relationCourseTermBaseService.addBatch(relationCourseTermAddParams);
			}
		}
	}
	
	@Override
	public Page<CourseBizDto> listBack(CourseSearchParam param, Page page, long currentUserId) {
		Page<CourseDto> courseDtoPage = courseBaseService.listBack(param, page);
		return dealWithCourseList(courseDtoPage, currentUserId);
	}
	
	@Override
	public CourseBizDto get(long id, long currentUserId) {
		CourseDto courseDto = courseBaseService.get(id);
		// An empty lookup result ends in a business exception with a "course not found" message
		// instead of a return value.
		if(Util.isEmpty(courseDto)) {
			throw ExceptionUtil.pEx("课程信息不存在");
		}
		
		return setOtherInfo(courseDto, currentUserId);
	}
	
	/**
     * 判断两个list内容是否相同
     */
    private boolean isListEqual(List<Long> list1, List<Long> list2){
        // Order is ignored: lists count as equal when they have the same size and list1 contains
        // every element of list2. A null list and an empty list are treated as equal.
        if(list1==list2) return true;
        if((list1==null&&list2!=null&&list2.size()==0)||(list2==null&&list1!=null&&list1.size()==0)) return true;
        if(list1.size()!=list2.size()) return false;
        // 判断两个list中的内容是否相同
        if(!list1.containsAll(list2)) return false;
        return true;
    }
    
    /**
     * Each call runs its own lookups for term relations, the user's purchases and the dictionary,
     * so a page of n courses repeats them n times.
     */
    private CourseBizDto setOtherInfo(CourseDto courseDto, long currentUserId) {
    	CourseBizDto result = BeanTransferUtil.toObject(courseDto, CourseBizDto.class);
    	
    	//课程状态描述
		if(result.getStatus() == 1) {
			result.setStatusDesc("已下架");
		}
		else {
			result.setStatusDesc("已上架");
		}
		
		//讲师姓名
		if(0 < result.getLecturer()) {
			UserDetailDto userDetailDto = userCacheService.getUserDetailDto(result.getLecturer());
			result.setLectureName(null == userDetailDto ? "无名氏" : userDetailDto.getFullName());
		}
			
		//封面图片路径
		if(!Util.isEmpty(result.getCoverPath())) {
			result.setCoverUrl(filePathService.GetFriendlyURLString(result.getCoverPath()));
		}
		
		//关联学段
		List<RelationCourseTermDto> relationCourseTermDtos = relationCourseTermBaseService.list(
				new RelationCourseTermSearchParam(result.getId())); 
		if(!Util.isEmpty(relationCourseTermDtos)) {
			result.setTermIds(relationCourseTermDtos.stream().map(item -> item.getTermId()).collect(Collectors.toList()));
		}
		//当前登录用户是否已购买
		UserCourseSearchParam searchParam = new UserCourseSearchParam();
		searchParam.setUserId(currentUserId);
		List<UserCourseDto> userCourseDtos = userCourseBaseService.listByParam(searchParam);
		// All purchase records of the current user are scanned, and the flag is set when any
		// record's course id matches; with no match the flag is not set here.
		if(!Util.isEmpty(userCourseDtos)){
			userCourseDtos.stream().forEach(e -> {
				if(e.getCourseId() == courseDto.getId()){
					result.setBuyFlag(true);
				}
			});
		}
		
		getCourserTypeName(result);
		
		return result;
    }

	/**
	 * Loads dictionary entries for product type 4 under the parent name 课程分类 and takes the name of
	 * the first whose id equals the course type; with no match the type name stays unset.
	 */
	private void getCourserTypeName(CourseBizDto result) {
		DictionarySearchParam dictionarySearchParam =new DictionarySearchParam();
		dictionarySearchParam.setProductType(4);
		dictionarySearchParam.setParentName("课程分类");
		List<DictionaryDto> typeDictionaryDtos = dictionaryBaseService
				.listByParam(dictionarySearchParam)
				.stream()
				.filter(e->e.getId()==result.getCourseType())
				.collect(Collectors.toList());
		if(!Util.isEmpty(typeDictionaryDtos)) {
			result.setTypeName(typeDictionaryDtos.get(0).getName());
		}
	}

	@Override
	public void courseStatus(String ids, int status) {
		if(!(Util.isEmpty(ids)) && !(Util.isEmpty(status))) {
			// ids is a list such as "7,9"; each part is parsed with Long.valueOf, so a non-numeric
			// part throws NumberFormatException, and each id gets its own updateOne call.
			String[] idsArray = ids.split(",");
			for(int i = 0;i< idsArray.length; i++) {
				CourseUpdateParam updateParam = new CourseUpdateParam();
				updateParam.setId(Long.valueOf(idsArray[i]));
				updateParam.setStatus(status);
				courseBaseService.updateOne(updateParam);
			}
		}else {
			throw ExceptionUtil.bEx("参数不能为空！");
		}
	}

	@Override
	public Page<CourseBizDto> listByParam(CourseSearchParam searchParam, Page page, long currentUserId) {
		//设置状态为已上架
		searchParam.setStatus(2);
		Page<CourseDto> courseDtoPage = courseBaseService.listByParam(searchParam, page);
		return dealWithCourseList(courseDtoPage, currentUserId);
	}
	
	/**
	 * 课程列表附加其他信息
	 */
	private Page<CourseBizDto> dealWithCourseList(Page<CourseDto> courseDtoPage, long currentUserId) {
		// The source page is copied to keep its paging fields; with no rows the copy is returned
		// as is, otherwise its list is replaced by the enriched DTOs in the same order.
		Page<CourseBizDto> result = BeanTransferUtil.toObject(courseDtoPage, Page.class);
		
		List<CourseDto> courseDtos = courseDtoPage.getList();
		if (Util.isEmpty(courseDtos)) {
			return result;
		}
		
		List<CourseBizDto> courseBizDtos = CollectionUtil.list(); 
		
		courseDtos.stream().forEach(e -> courseBizDtos.add(setOtherInfo(e, currentUserId)));
		
		result.setList(courseBizDtos);
		return result;
	}
}
