package com.calvevan.college.param;

import com.calvevan.college.param.page.PageAddParam;
import com.calvevan.college.param.page.PageContentRelateAddParam;
import lombok.Data;

import java.util.List;

/**
 * @Description: 处理业务相关类
 */
@Data
public class PageBizAddParam extends PageAddParam {
    /**
     * 批量新增的页面关系信息集合类
     */
    private List<PageContentRelateAddParam> addParams;
}
