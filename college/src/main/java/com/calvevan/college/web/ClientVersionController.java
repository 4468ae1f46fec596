/*
 * Returns the latest client version matching query-parameter filters, and is declared with the
 * NotSSo marker.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.clientVersion.ClientVersionSearchParam;
import com.calvevan.college.service.IClientVersionBaseService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/client-version")
public class ClientVersionController {

    @Autowired
    private IClientVersionBaseService clientVersionBaseService;

    /**
     * 获取最新版本
     * @param searchParam
     * @return
     */
    @RequestMapping(value = "/get-latest",method = RequestMethod.GET)
    @ResponseBody
    @NotSSo
    public Object getLatest(ClientVersionSearchParam searchParam){
        // The filter object is bound from query parameters, and the base service decides what
        // counts as latest.
        return clientVersionBaseService.getLatest(searchParam);
    }

}
