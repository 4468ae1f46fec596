/*
 * Stores user visit records and keeps a user's grade-based school placement in step. add saves a
 * visit and, the first time a user appears, creates a college-user row from cached user info.
 * setGrade maps a grade number to a term type, a grades year string and a class-name keyword, then
 * looks up a matching class. It then replaces the user's term, organization and class relations
 * (old ones deleted, then the new one added) and writes the grade into the college-user row. The
 * last two public methods return permission flags: one checks the school name against
 * CLASS_NAME_PREFIX, the other allows a popup only when the user's popup-day count is zero.
 */
package com.calvevan.college.service;

import com.calvevan.college.param.UserRecordBizUpdateParam;
import com.calvevan.college.param.userRecord.UserPopupRecordAddParam;
import com.calvevan.college.param.userRecord.UserRecordAddParam;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassSearchParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.TermTypeEnum;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.base.user.service.ICollegeUserBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.base.utils.grade.GradeCalculateUtil;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserTermParam;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserTermService;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRecordBizService implements IUserRecordBizService {
    @Autowired
    private IUserRecordBaseService userRecordBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private ICollegeUserBaseService collegeUserBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private IUserOrganizationService userOrganizationService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IUserTermService userTermService;
    @Autowired
    private IUserPopupRecordBaseService userPopupRecordBaseService;

    /**
     * This prefix is used as the class-name search keyword in setGrade and as the school-name test
     * in getUserEditGradesAtuh.
     */
    public static final String CLASS_NAME_PREFIX = "未来学苑";

    /**
     * 新增用户访问记录
     *
     * @param addParam
     */
    @Override
    public void add(UserRecordAddParam addParam) {
        // The visit is recorded before the user check, so every call stores a record even when no
        // college-user row can be created.
        userRecordBaseService.addOne(addParam);

        //看用户是否存在
        CollegeUserDto collegeUserDto = collegeUserBaseService.getOneByParam(new CollegeUserSearchParam(addParam.getUserId()));
        // A college-user row is created only when none exists and the cache has info for the user;
        // otherwise nothing more happens.
        if(Util.isEmpty(collegeUserDto)){
            //查询缓存中的用户信息
            UserInfoDto userInfoDto = userCacheService.getUserInfo(addParam.getUserId());
            if(!Util.isEmpty(userInfoDto)){
                CollegeUserAddParam userAddParam = new CollegeUserAddParam();
                userAddParam.setUserId(addParam.getUserId());
                userAddParam.setAvatar(userInfoDto.getAvatar());
                userAddParam.setFullName(userInfoDto.getFullName());
                userAddParam.setMobilePhone(userInfoDto.getMobilePhone());
                List<ClassDto> classDtos = userInfoDto.getClassDtoList();
                if(!Util.isEmpty(classDtos)){//班级
                    // Only the first class in the list decides the year class; if the user has no
                    // classes, the grade is left unset.
                    int yearClass = GradeCalculateUtil.getYearClass(userInfoDto.getTermId(), classDtos.get(0).getGrades());
                    userAddParam.setGrade(yearClass);
                }
                collegeUserBaseService.addOne(userAddParam);
            }
        }
    }

    /**
     * 设置年级，并跟新关联关系
     * @param updateParam
     */
    @Override
    public void setGrade(UserRecordBizUpdateParam updateParam) {
        // These defaults are overwritten in every branch below.
        int termId = 0;
        String grades = "";
        String keyWord = "";
        if(1<=updateParam.getGrade()&&updateParam.getGrade()<=6){
            //小学
            termId = TermTypeEnum.XX.getIntKey();
            // Primary grades 1–6 give the current year minus the grade, plus checkGrade; for
            // example, grade 3 in year Y gives Y-3, or Y-2 once checkGrade returns 1.
            grades = String.valueOf((DateUtil.getYear(new Date())-updateParam.getGrade())+checkGrade());
            keyWord = CLASS_NAME_PREFIX+TermTypeEnum.XX.getName();
        }else if(7<=updateParam.getGrade()&&updateParam.getGrade()<=9){
            //初中
            termId = TermTypeEnum.CZ.getIntKey();
            // Middle-school grades 7–9 add 6 back; for example, grade 8 in year Y gives Y-8+6 =
            // Y-2, plus checkGrade.
            grades = String.valueOf(DateUtil.getYear(new Date()) - updateParam.getGrade() + 6 + checkGrade());
            keyWord = CLASS_NAME_PREFIX+TermTypeEnum.CZ.getName();
        }else {
            //高中
            termId = TermTypeEnum.GZ.getIntKey();
            // Any grade outside 1–9, including 0 or values above 12, falls into this high-school
            // branch; for example, grade 11 gives Y-11+9 = Y-2, plus checkGrade.
            grades = String.valueOf(DateUtil.getYear(new Date()) - updateParam.getGrade() + 9 + checkGrade());
            keyWord = CLASS_NAME_PREFIX+TermTypeEnum.GZ.getName();
        }

        //获取班级信息
        ClassSearchParam searchParam = new ClassSearchParam();
        searchParam.setKeyword(keyWord);//查询名字
        searchParam.setGrades(grades);
        searchParam.setTermId(String.valueOf(termId));
        // The class is matched on name keyword, grades year and term id together, and may not be
        // found.
        ClassDto classDto = classBaseService.getOneByParam(searchParam);

        // The term relation is replaced even when no class matches; organization and class are
        // replaced only when one does.
        updateUserTerm(updateParam.getUserId(),termId);
        if(!Util.isEmpty(classDto)) {

            updateUserOrganization(updateParam.getUserId(), classDto.getOrganizationId());

            updateUserClass(updateParam.getUserId(), classDto.getId());
        }

        //更新到college用户表（分表）
        CollegeUserDto collegeUserDto = collegeUserBaseService.getOneByParam(new CollegeUserSearchParam(updateParam.getUserId()));
        if(!Util.isEmpty(collegeUserDto)){
            // The existing row is copied first so its other fields are written back unchanged
            // along with the new grade.
            CollegeUserUpdateParam userUpdateParam = BeanTransferUtil.toObject(collegeUserDto,CollegeUserUpdateParam.class);
            userUpdateParam.setUserId(updateParam.getUserId());
            userUpdateParam.setGrade(updateParam.getGrade());
            collegeUserBaseService.updateOne(userUpdateParam);
        }
    }

    @Override
    public boolean getUserEditGradesAtuh(long userId) {
        boolean flag = false;
        SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(userId);
        // The flag is true only when the user has a school whose name contains CLASS_NAME_PREFIX.
        if(!Util.isEmpty(schoolInfoDto) && schoolInfoDto.getName().contains(CLASS_NAME_PREFIX)){
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean getUserPopupAtuh(long userId, int clientType) {
        boolean flag = false;
        int num = userPopupRecordBaseService.getUserPopupDaySize(userId);
        // A popup is allowed only on a zero count, and a record is added at once, so that count
        // includes it on later calls.
        if(num==0){
            userPopupRecordBaseService.addOne(new UserPopupRecordAddParam(userId,clientType));
            flag = true;
        }
        return flag;
    }

    /*--------------------------------工具方法--------------------------------*/
    private int checkGrade(){
        //9月及以后 加1
        if(DateUtil.getMonth(new Date())>=9){
            // Returns 1 when DateUtil.getMonth gives 9 or more, which moves the grades year
            // computed in setGrade forward by one.
            return 1;
        }
        return 0;
    }

    private void updateUserOrganization(long userId, long organizationId) {
        // All of the user's organization relations are physically deleted before the add, so the
        // user is left with just the new one.
        relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(userId, RelationTypeEnum.USER.intKey(), ProductTypeEnum.USER_ORGANIZATION.intKey()));

        userOrganizationService.addOne(
                new UserOrganizationParam(userId, organizationId));
    }

    private void updateUserTerm(long userId,long termId){
        // The same delete-then-add pattern leaves the user with one term relation.
        relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(userId, RelationTypeEnum.USER.intKey(), ProductTypeEnum.USER_TERM.intKey()));

        userTermService.addOne(
                new UserTermParam(userId, termId));
    }
    private void updateUserClass(long userId, long classId) {
        // The old class relations are removed first, so exactly one class relation remains after
        // the add.
        relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(userId, RelationTypeEnum.USER.intKey(), ProductTypeEnum.USER_CLASS.intKey()));

        userClassService.addOne(
                new UserClassParam(userId, classId));
    }
}
