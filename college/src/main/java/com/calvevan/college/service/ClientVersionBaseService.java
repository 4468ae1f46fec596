/*
 * Spring service for client version records, mapping ClientVersionEntity rows to ClientVersionDto.
 * CRUD and list methods delegate to the inherited DtoBaseService. getLatest asks
 * ClientVersionBaseDao for the record matching a search and caches the answer through Spring's
 * cache abstraction. All public methods run in a transaction from the class-level @Transactional.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.ClientVersionBaseDao;
import com.calvevan.college.dto.ClientVersionDto;
import com.calvevan.college.entity.ClientVersionEntity;
import com.calvevan.college.param.clientVersion.ClientVersionAddParam;
import com.calvevan.college.param.clientVersion.ClientVersionSearchParam;
import com.calvevan.college.param.clientVersion.ClientVersionUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ClientVersionBaseService extends DtoBaseService<ClientVersionBaseDao, ClientVersionEntity, ClientVersionDto> implements IClientVersionBaseService {

    @Autowired
    private ClientVersionBaseDao clientVersionBaseDao;

    @Override
    public ClientVersionDto addOne(ClientVersionAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ClientVersionDto> addBatch(List<ClientVersionAddParam> objectAddList) {
            return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ClientVersionUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ClientVersionUpdateParam> objectUpdateList) {
            return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
            return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
            return super.delete(id);
    }

    public List<ClientVersionDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<ClientVersionDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Results are cached in the cache named "ClientVersionDto#600" under a key built only from
     * clientType and version; for example, clientType 1 and version "2.0" give the key
     * ClientVersionBaseService_getLatest_1_2.0. Other search fields do not change the key, and
     * nothing in this class evicts entries, so adds or updates made here are not seen by getLatest
     * until the cache drops that entry.
     */
    @Cacheable(value = "ClientVersionDto#600", key = "'ClientVersionBaseService_getLatest_' + #searchParam.clientType + '_' + #searchParam.version")
    public ClientVersionDto getLatest(ClientVersionSearchParam searchParam) {
        return clientVersionBaseDao.getLatest(searchParam);
    }
}
