/*
 * Handles order records. Standard single and batch create, update, delete and list calls delegate
 * to the inherited DtoBaseService. The paged search, the overtime query and the amount query use
 * the injected OrderBaseDao instead. Class-level @Transactional runs each public call through the
 * Spring proxy as one transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.OrderBaseDao;
import com.calvevan.college.dto.OrderDto;
import com.calvevan.college.entity.OrderEntity;
import com.calvevan.college.param.order.OrderAddParam;
import com.calvevan.college.param.order.OrderSearchParam;
import com.calvevan.college.param.order.OrderUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OrderBaseService
        extends DtoBaseService<OrderBaseDao, OrderEntity, OrderDto>
        implements IOrderBaseService {

    @Autowired
    private OrderBaseDao orderBaseDao;

    @Override
    public OrderDto addOne(OrderAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<OrderDto> addBatch(List<OrderAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(OrderUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<OrderUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<OrderDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<OrderDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The same page is given to the DAO for its limits, then receives the returned rows via
     * setList, and setList's result is returned.
     */
    public Page<OrderDto> listByParam(OrderSearchParam searchParam, Page page) {
        return page.setList(orderBaseDao.listByParam(searchParam, page));
    }

    /**
     * Takes no arguments, so which orders count as over time is decided entirely inside the DAO
     * query.
     */
    public List<OrderDto> getOverTimeOrders() {
        return orderBaseDao.getOverTimeOrders();
    }

    /**
     * Returns an int straight from the DAO for the given criteria, with no Page involved.
     */
    public int getOrderAmount(OrderSearchParam searchParam) {
        return orderBaseDao.getOrderAmount(searchParam);
    }

}
