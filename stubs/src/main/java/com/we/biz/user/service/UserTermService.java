/* Stand-in for the platform's user-term relation service: a we_relation row through the relation stand-in. */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.relation.service.RelationUnilateralBaseService;
import com.we.biz.user.param.UserTermParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserTermService implements IUserTermService {
    @Autowired
    private RelationUnilateralBaseService relationService;

    @Override
    public void addOne(UserTermParam param) {
        relationService.addUserRelation(param.getUserId(), ProductTypeEnum.USER_TERM, param.getTermId());
    }
}
