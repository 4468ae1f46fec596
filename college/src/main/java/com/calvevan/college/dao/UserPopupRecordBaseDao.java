/*
 * Mapper for popup records, adding a per-user count of popup days.
 */
package com.calvevan.college.dao;

import com.calvevan.college.entity.UserPopupRecordEntity;
import com.we.core.db.base.BaseMapper;

public interface UserPopupRecordBaseDao extends BaseMapper<UserPopupRecordEntity> {
    /**
     * 获取用户弹出小窗口的天数
     * @param userId
     * @return
     */
    int getUserPopupDaySize(long userId);
}
