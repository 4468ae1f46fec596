/*
 * Creates, updates, deletes and reads pages together with their content-relation rows, and each
 * public call runs in one transaction because the class is @Transactional. Writes go to the page
 * first, and its id is then stamped onto the relation rows. Reading a page also turns each
 * relation's JSON otherInfo into course details. Those courses are flagged as bought when the
 * session user has a user-course row for them.
 */
package com.calvevan.college.service;

import com.alibaba.fastjson.JSON;
import com.calvevan.college.dto.CourseBizDto;
import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.dto.PageBizDto;
import com.calvevan.college.dto.PageContentRelateBizDto;
import com.calvevan.college.dto.PageDto;
import com.calvevan.college.dto.UserCourseDto;
import com.calvevan.college.param.PageBizAddParam;
import com.calvevan.college.param.PageBizUpdateParam;
import com.calvevan.college.param.page.PageAddParam;
import com.calvevan.college.param.page.PageContentRelateAddParam;
import com.calvevan.college.param.page.PageContentRelateSearchParam;
import com.calvevan.college.param.page.PageUpdateParam;
import com.calvevan.college.param.userCourse.UserCourseSearchParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.sso.client.util.SessionLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PageBizService implements IPageBizService
{
    @Autowired
    private IPageBaseService pageBaseService;
    @Autowired
    private IPageContentRelateBaseService pageContentRelateBaseService;
    @Autowired
    private ICourseBaseService courseBaseService;
    @Autowired
    private IUserCourseBaseService userCourseBaseService;

    /**
     * Rejects an empty addParams list before anything is written. The page is inserted first so
     * that its generated id exists and can be copied onto every relation param. The relations are
     * then inserted in one batch call, and the new page is returned.
     */
    public PageDto addBizOne(PageBizAddParam objectAdd)
    {
        if (Util.isEmpty(objectAdd.getAddParams())) {
            throw ExceptionUtil.pEx("页面配置内容不能为空！");
        }
        PageDto pageDto = pageBaseService.addOne(BeanTransferUtil.toObject(objectAdd, PageAddParam.class));
        objectAdd.getAddParams().stream().forEach(e -> e.setPageId(pageDto.getId()));
        pageContentRelateBaseService.addBatch(objectAdd.getAddParams());
        return pageDto;
    }

    /**
     * The page fields are always updated, but the relations are replaced only when updateParams is
     * non-empty. In that case updateRelateStatus runs on the page id, and then fresh rows are
     * batch-inserted. A null or empty updateParams leaves the existing relations untouched.
     */
    public void updateBizOne(PageBizUpdateParam objectUpdate)
    {
        List<PageContentRelateAddParam> relateAddParams = CollectionUtil.list();
        pageBaseService.updateOne(BeanTransferUtil.toObject(objectUpdate, PageUpdateParam.class));
        if (!Util.isEmpty(objectUpdate.getUpdateParams())) {
            pageContentRelateBaseService.updateRelateStatus(objectUpdate.getId());
            objectUpdate.getUpdateParams().stream().forEach(e -> {
                PageContentRelateAddParam relateAddParam = BeanTransferUtil
                        .toObject(e, PageContentRelateAddParam.class);
                // The page id is forced from the outer param, so every inserted relation belongs
                // to the page being updated, whatever the input carries.
                relateAddParam.setPageId(objectUpdate.getId());
                relateAddParams.add(relateAddParam);
            });
            pageContentRelateBaseService.addBatch(relateAddParams);
        }
    }

    public void deleteBizOne(long id)
    {
        pageBaseService.delete(id);
        // Uses the same updateRelateStatus call that updateBizOne makes before re-adding
        // relations.
        pageContentRelateBaseService.updateRelateStatus(id);
    }

    /**
     * Returns null when the page is not found. Otherwise the page's relations are listed by page
     * id. Each relation whose contentType is neither 99 nor 88 gets a course list built from the
     * configInfo array inside its otherInfo JSON. Relations of type 99 or 88 keep courseBizDtos
     * unset.
     */
    public PageBizDto getBizOne(long id)
    {
        PageDto pageDto = pageBaseService.get(id);
        if (Util.isEmpty(pageDto))
            return null;
        PageBizDto pageBizDto = BeanTransferUtil.toObject(pageDto, PageBizDto.class);
        List<PageContentRelateBizDto> pageContentRelateBizDtos = BeanTransferUtil
                .toList(pageContentRelateBaseService.listByParam(new PageContentRelateSearchParam(id)),
                        PageContentRelateBizDto.class);

        pageContentRelateBizDtos.stream().forEach(e -> {
            List<CourseBizDto> courseBizDtos = new ArrayList<>();
            if (e.getContentType() != 99 && e.getContentType() != 88) {
                Map map = (Map) JSON.parse(e.getOtherInfo());
                List<Map> configInfoMap = (List<Map>) map.get("configInfo");
                configInfoMap.stream().forEach(p -> {
                    // The value is rendered to text and parsed as Long, so any numeric type the
                    // JSON parser produced is accepted. For example, an Integer 12 becomes "12"
                    // and then 12L.
                    getCourseInfo(Long.valueOf(String.valueOf(p.get("courseId"))), courseBizDtos);
                });
                e.setCourseBizDtos(courseBizDtos);
            }
        });
        pageBizDto.setRelateBizDtos(pageContentRelateBizDtos);
        return pageBizDto;
    }

    /**
     * Appends a CourseBizDto only when the course exists, so the list can be shorter than
     * configInfo. buyFlag is set to true when any user-course row matches the SessionLocal user
     * and this course; otherwise it keeps its default. The method depends on SessionLocal holding
     * a current user.
     */
    private void getCourseInfo(long courseId, List<CourseBizDto> courseBizDtos)
    {
        CourseDto courseDto = courseBaseService.get(courseId);
        if (!Util.isEmpty(courseDto)) {
            CourseBizDto courseBizDto = BeanTransferUtil.toObject(courseDto, CourseBizDto.class);
            List<UserCourseDto> userCourseDtos = userCourseBaseService
                    .listByParam(new UserCourseSearchParam(SessionLocal.getUser().getId(), courseId));
            if (!Util.isEmpty(userCourseDtos)) {
                courseBizDto.setBuyFlag(true);
            }
            courseBizDtos.add(courseBizDto);
        }
    }
}
