/*
 * Page-record endpoints: list, add, update, delete and detail. Listing reads the base service. The
 * other four go through the page business service and take an id or a JSON body.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.PageBizAddParam;
import com.calvevan.college.param.PageBizUpdateParam;
import com.calvevan.college.param.page.PageSearchParam;
import com.calvevan.college.service.IPageBaseService;
import com.calvevan.college.service.IPageBizService;
import com.we.core.db.page.Page;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/page")
public class PageController {

    @Autowired
    private IPageBaseService pageBaseService;

    @Autowired
    private IPageBizService pageBizService;

    @ResponseBody
    @GetMapping("/list")
    @NotSSo
    public Object list(PageSearchParam searchParam, Page page){
        // No @Pagination here, so Page is bound from query parameters like any other object. It is
        // declared with the NotSSo marker.
        return pageBaseService.listByParam(searchParam,page);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody PageBizAddParam param){
        // Add returns the service result, while update and delete return a fixed string.
        return pageBizService.addBizOne(param);
    }

    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody PageBizUpdateParam param){
        pageBizService.updateBizOne(param);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id){
        // A delete on GET, keyed by a required primitive id.
        pageBizService.deleteBizOne(id);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/detail")
    public Object get(long id){
        return pageBizService.getBizOne(id);
    }



}
