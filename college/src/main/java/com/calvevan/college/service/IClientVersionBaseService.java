/*
 * Declares storage operations for client versions and a lookup of the latest one. The lookup takes
 * a search parameter rather than an id, so the fields set on that parameter decide which record
 * counts as latest.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.ClientVersionDto;
import com.calvevan.college.param.clientVersion.ClientVersionAddParam;
import com.calvevan.college.param.clientVersion.ClientVersionSearchParam;
import com.calvevan.college.param.clientVersion.ClientVersionUpdateParam;

public interface IClientVersionBaseService {

    ClientVersionDto addOne(ClientVersionAddParam objectAdd);

    int updateOne(ClientVersionUpdateParam objectUpdate);

    int delete(long id);

    ClientVersionDto getLatest(ClientVersionSearchParam searchParam);
}
