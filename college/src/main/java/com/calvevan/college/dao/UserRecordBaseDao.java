package com.calvevan.college.dao;

import com.calvevan.college.entity.UserRecordEntity;
import com.we.core.db.base.BaseMapper;

/**
 * 用户登录信息统计
 **/
public interface UserRecordBaseDao extends BaseMapper<UserRecordEntity> {
}
