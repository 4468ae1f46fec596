/* Stand-in for the platform's user-class relation service: a we_relation row through the relation stand-in. */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.relation.service.RelationUnilateralBaseService;
import com.we.biz.user.param.UserClassParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserClassService implements IUserClassService {
    @Autowired
    private RelationUnilateralBaseService relationService;

    @Override
    public void addOne(UserClassParam param) {
        relationService.addUserRelation(param.getUserId(), ProductTypeEnum.USER_CLASS, param.getClassId());
    }
}
