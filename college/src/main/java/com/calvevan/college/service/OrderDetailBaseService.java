/*
 * Manages order detail rows. The generic single and batch CRUD and list operations forward to
 * DtoBaseService typed with the order detail DAO, entity and DTO. Two criteria-based calls, an
 * unpaged list and a delete, use the injected OrderDetailBaseDao directly. Because the class is
 * @Transactional, each public call through the Spring proxy runs in its own transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.OrderDetailBaseDao;
import com.calvevan.college.dto.OrderDetailDto;
import com.calvevan.college.entity.OrderDetailEntity;
import com.calvevan.college.param.order.OrderDetailAddParam;
import com.calvevan.college.param.order.OrderDetailSearchParam;
import com.calvevan.college.param.order.OrderDetailUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OrderDetailBaseService
        extends DtoBaseService<OrderDetailBaseDao, OrderDetailEntity, OrderDetailDto>
        implements IOrderDetailBaseService {

    @Autowired
    private OrderDetailBaseDao orderDetailBaseDao;

    @Override
    public OrderDetailDto addOne(OrderDetailAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<OrderDetailDto> addBatch(List<OrderDetailAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(OrderDetailUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<OrderDetailUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<OrderDetailDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<OrderDetailDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Unlike the paged searches elsewhere, this takes no Page, so any limit on the rows comes only
     * from the criteria or the DAO query.
     */
    public List<OrderDetailDto> listByParam(OrderDetailSearchParam searchParam) {
        return orderDetailBaseDao.listByParam(searchParam);
    }

    /**
     * Deletes by search criteria rather than by ids, returning the DAO's int result unchanged.
     */
    public int deleteByParam(OrderDetailSearchParam searchParam) {
        return orderDetailBaseDao.deleteByParam(searchParam);
    }
}
