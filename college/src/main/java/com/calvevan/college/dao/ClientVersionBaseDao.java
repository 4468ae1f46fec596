/*
 * Mapper for client version records whose one added query returns the latest version matching a
 * search parameter, bound to the SQL under the name searchParam.
 */
package com.calvevan.college.dao;

import com.calvevan.college.dto.ClientVersionDto;
import com.calvevan.college.entity.ClientVersionEntity;
import com.calvevan.college.param.clientVersion.ClientVersionSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface ClientVersionBaseDao extends BaseMapper<ClientVersionEntity> {
    /**
     * 获取最新版本
     * @param searchParam
     * @return ClientVersionDto
     */
    ClientVersionDto getLatest(@Param("searchParam")ClientVersionSearchParam searchParam);
}
