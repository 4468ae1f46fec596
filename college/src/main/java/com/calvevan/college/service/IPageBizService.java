/*
 * Declares configurable page management: adding from a parameter returns a PageDto, while fetching
 * by page id returns a PageBizDto; update and delete complete the set.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.PageBizDto;
import com.calvevan.college.dto.PageDto;
import com.calvevan.college.param.PageBizAddParam;
import com.calvevan.college.param.PageBizUpdateParam;

/**
 * 可配置页面—页面管理业务层
 *
 */
public interface IPageBizService{

    PageDto addBizOne(PageBizAddParam pageBizAddParam);

    void updateBizOne(PageBizUpdateParam pageDto);

    void deleteBizOne(long pageId);

    PageBizDto getBizOne(long pageId);
}
