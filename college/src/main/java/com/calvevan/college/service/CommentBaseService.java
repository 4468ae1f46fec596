/*
 * Spring service for user comments stored as CommentEntity and returned as CommentDto. Generic
 * add, update, list and batch delete delegate to DtoBaseService, while status changes, shielding
 * by user, featuring and the paged search call CommentBaseDao directly. audit is the single entry
 * point that maps a numeric review status onto one of those actions. The class-level
 * @Transactional runs each public call in a transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dao.CommentBaseDao;
import com.calvevan.college.dto.CommentDto;
import com.calvevan.college.entity.CommentEntity;
import com.calvevan.college.param.comment.CommentAddparam;
import com.calvevan.college.param.comment.CommentSearchparam;
import com.calvevan.college.param.comment.CommentUpdateparam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CommentBaseService extends DtoBaseService<CommentBaseDao, CommentEntity, CommentDto> implements ICommentBaseService {

    @Autowired
    private CommentBaseDao commentBaseDao;

    @Override
    public CommentDto addOne(CommentAddparam objectAdd) {
        return super.add(objectAdd);
    }

    public List<CommentDto> addBatch(List<CommentAddparam> objectAddList) {
            return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(CommentUpdateparam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<CommentUpdateparam> objectUpdateList) {
            return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
            return super.batchDelete(idList);
    }

    public List<CommentDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<CommentDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public Page<CommentDto> getList(CommentSearchparam param, Page page) {
        return page.setList(commentBaseDao.getList(param,page));
    }

    public int updateStatus(Long id) {
        return commentBaseDao.updateStatus(id);
    }

    public int updateStatusbatch(List<CommentUpdateparam> ids) {
        return commentBaseDao.updateStatusbatch(ids);
    }

    public int shield(Long userId) {
        return commentBaseDao.shield(userId);
    }

    public int choiceness(Long id) {
        return commentBaseDao.choiceness(id);
    }

    public int nochoiceness(Long id) {
        return commentBaseDao.nochoiceness(id);
    }

    public CommentDto getById(Long userId) {
        return commentBaseDao.getById(userId);
    }

    /**
     * Returns the affected-row count from the chosen action, or 0 when id or status is empty by
     * Util.isEmpty, or when status is not 1 to 4. Status 1 calls updateStatus, 2 deletes the
     * comment by id, 3 calls choiceness and 4 calls nochoiceness; for example, audit(7L, 3)
     * returns choiceness(7L).
     */
    public int audit(Long id, int status) {
        int result = 0;
        if (Util.isEmpty(id) || Util.isEmpty(status)) {
            return result;
        }
        switch (status) {
            case 1:
                result = updateStatus(id);
                break;
            case 2:
                // No delete(long) is declared in this class, so the unboxed id reaches the
                // single-id delete of DtoBaseService, the same one the other services call with
                // super.delete.
                result = delete(id);
                break;
            case 3:
                result = choiceness(id);
                break;
            case 4:
                result = nochoiceness(id);
                break;
            default:
                break;
        }
        return result;
    }
}
