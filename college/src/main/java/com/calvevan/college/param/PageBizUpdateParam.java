package com.calvevan.college.param;

import com.calvevan.college.param.page.PageContentRelateUpdateParam;
import com.calvevan.college.param.page.PageUpdateParam;
import lombok.Data;

import java.util.List;

/**
 * @Description: 页面内容关系批量更新类
 */
@Data
public class PageBizUpdateParam extends PageUpdateParam{
    /**
     * 批量更新页面内容关系的表
     */
    private List<PageContentRelateUpdateParam> updateParams;
}
