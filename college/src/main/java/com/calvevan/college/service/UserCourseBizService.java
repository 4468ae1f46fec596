/*
 * Tracks the courses a user has joined. myCourse reads one page of the user's course rows, most
 * recently updated first. For each row it loads the course and the course's term ids, and fills in
 * a progress percentage. addOne refuses a user/course pair that already exists, then raises the
 * course's studyNumber and inserts the row. addUserCourse, which the payment callback calls,
 * raises both studyNumber and buyers and inserts the row without a duplicate check. The
 * class-level @Transactional runs each public method's counter update and insert in one Spring
 * transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CourseBizDto;
import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.dto.RelationCourseTermDto;
import com.calvevan.college.dto.UserCourseBizDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.course.CourseUpdateParam;
import com.calvevan.college.param.relationCourseTerm.RelationCourseTermSearchParam;
import com.calvevan.college.param.userCourse.UserCourseAddParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserCourseBizService implements IUserCourseBizService{
	
	@Autowired
	private ICourseBaseService courseBaseService;
	@Autowired
	private ICourseBizService courseBizService;
	
	@Autowired
	private IUserCourseBaseService userCourseBaseService;

	@Autowired
	private IRelationCourseTermBaseService relationCourseTermBaseService;

	@Override
	public List<UserCourseBizDto> myCourse(long userId, Page page) {
		// If the page query returns no rows, this list comes back with nothing added.
		List<UserCourseBizDto> result = CollectionUtil.list();

		UserCourseSearchParam searchParam = new UserCourseSearchParam();
		searchParam.setUserId(userId);
		// This sort string goes straight into the query, so the newest-updated enrolments come
		// first on every page.
		searchParam.setOrderParam("update_time desc");
		List<UserCourseDto> userCourseDtos = userCourseBaseService.listByParamPage(searchParam, page);
		
		if(!Util.isEmpty(userCourseDtos)){
			userCourseDtos.stream().forEach(e->{
				UserCourseBizDto userCourseBizDto = BeanTransferUtil.toObject(e, UserCourseBizDto.class);
				//判断进度
				userCourseBizDto.setProgress("0%");
				
				// If the course is missing, no course is attached to the row, so setProgress does
				// nothing and the row keeps "0%".
				CourseDto courseDto = courseBaseService.get(e.getCourseId());
				if(!Util.isEmpty(courseDto)){
					CourseBizDto courseBizDto = BeanTransferUtil.toObject(courseDto, CourseBizDto.class);
					// 根据id 获取关联的学段
					List<RelationCourseTermDto> relationCourseTermDtos = relationCourseTermBaseService.list(new RelationCourseTermSearchParam(courseBizDto.getId()));
					// The term ids stay unset when the course has no term relations.
					if(!Util.isEmpty(relationCourseTermDtos)){
						courseBizDto.setTermIds(relationCourseTermDtos.stream().map(item->item.getTermId()).collect(Collectors.toList()));
					}
					userCourseBizDto.setCourseDto(courseBizDto);
				}
				
				// Progress is computed only for rows with at least one studied chapter; the rest
				// keep the "0%" default.
				if(0<e.getStudyChapterNumber()){
					setProgress(userCourseBizDto);
				}
				result.add(userCourseBizDto);
			});
		}

		return result;
	}

	private void setProgress(UserCourseBizDto userCourseBizDto) {
		if(!Util.isEmpty(userCourseBizDto.getCourseDto())){
			// Integer division truncates the result; for example, 3 studied chapters of 8 gives
			// 300/8 = 37, which becomes "37%".
			int result = userCourseBizDto.getStudyChapterNumber()*100/userCourseBizDto.getCourseDto().getChapterNumber();
			userCourseBizDto.setProgress(String.valueOf(result)+"%");
		}
	}

	@Override
	public UserCourseDto addOne(UserCourseAddParam addParam) {
		//去掉重复添加
		UserCourseDto userCourseDto = userCourseBaseService.getOneByParam(new UserCourseSearchParam(addParam.getUserId(), addParam.getCourseId()));
		// A user/course pair that is already stored raises a business exception before any counter
		// changes.
		if(!Util.isEmpty(userCourseDto)){
			throw ExceptionUtil.bEx("用户课程已存在，不能重复添加！");
		}
		CourseDto courseDto = courseBaseService.get(addParam.getCourseId());
		CourseUpdateParam courseUpdateParam = BeanTransferUtil.toObject(courseDto, CourseUpdateParam.class);
		//学习人数提升
		courseUpdateParam.setStudyNumber(courseUpdateParam.getStudyNumber()+1);
		courseBaseService.updateOne(courseUpdateParam);
		
		return userCourseBaseService.addOne(addParam);
	}

	@Override
	public void addUserCourse(long userId, long courseId) {
		CourseDto courseDto = courseBaseService.get(courseId);
        CourseUpdateParam courseUpdateParam = BeanTransferUtil.toObject(courseDto, CourseUpdateParam.class);
        //学习人数提升
        courseUpdateParam.setStudyNumber(courseUpdateParam.getStudyNumber()+1);
        //购买人数提升
        courseUpdateParam.setBuyers(courseUpdateParam.getBuyers()+1);
        courseBaseService.updateOne(courseUpdateParam);

        // The enrolment row is inserted only after the course counters have been written.
        userCourseBaseService.addOne(new UserCourseAddParam(userId, courseId));
		
	}

}
