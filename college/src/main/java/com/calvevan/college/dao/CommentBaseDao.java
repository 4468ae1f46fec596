package com.calvevan.college.dao;

import com.calvevan.college.dto.CommentDto;
import com.calvevan.college.entity.CommentEntity;
import com.calvevan.college.param.comment.CommentSearchparam;
import com.calvevan.college.param.comment.CommentUpdateparam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Comment mapper. The status, pin, unpin and shield updates select rows by topic id and return the
 * affected row count. updateStatusbatch binds its list as params.
 */
public interface CommentBaseDao extends BaseMapper<CommentEntity> {
    /**
     * 获取评论列表
     * @param param
     * @param page
     *
     * @return
     */
    List<CommentDto> getList(@Param("param") CommentSearchparam param, @Param("page") Page page);

    /** 根据主题id更新状态
     * @param topicId
     * @return
     */
    int updateStatus(Long topicId);

    /** 批量更新状态
     * @param params
     * @return
     */
    int updateStatusbatch(@Param("params") List<CommentUpdateparam> params);

    /** 根据主题id评论置顶
     * @param topicId
     * @return
     */
    int choiceness(Long topicId);

    /** 根据主题id取消置顶
     * @param topicId
     * @return
     */
    int nochoiceness(Long topicId);

    /** 根据主题id屏蔽评论
     * @param topicId
     * @return
     */
    int shield(Long topicId);

    /** 根据id获取评论
     * @param id
     * @return
     */
    CommentDto getById(Long id);
}
