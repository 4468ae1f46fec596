/*
 * Saves user feedback and records who handled it, filling display fields from the user detail
 * service before delegating to the base service; the class-level @Transactional runs each public
 * method in a transaction.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.FeedbackDto;
import com.calvevan.college.param.feedback.FeedbackAddParam;
import com.calvevan.college.param.feedback.FeedbackUpdateParam;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.core.common.util.Util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FeedbackBizService implements IFeedbackBizService {

    @Autowired
    private IFeedbackBaseService feedbackBaseService;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    @Override
    public FeedbackDto addOne(FeedbackAddParam objectAdd) {

        // Feedback is stored only when a user id is given and that user's details are found;
        // otherwise nothing is saved and null is returned. Saved records take the user's full name
        // and avatar and start with status 1.
        if (!Util.isEmpty(objectAdd.getUserId())) {
            UserDetailUserIdParam param = new UserDetailUserIdParam();
            param.setUserId(objectAdd.getUserId());
            UserDetailDto dto = userDetailBaseService.findByUserId(param);
            if (!Util.isEmpty(dto)) {
                objectAdd.setUserName(dto.getFullName());
                objectAdd.setHeadPath(dto.getAvatar());
                objectAdd.setStatus(1);
                return feedbackBaseService.addOne(objectAdd);
            }
        }
        return null;
    }

    @Override
    public int dispose(FeedbackUpdateParam param) {
        // The handler name is filled only when the handler's details are found, but the dispose
        // call runs either way.
        if(!Util.isEmpty(param.getHandler())){
            UserDetailUserIdParam userIdParam = new UserDetailUserIdParam();
            userIdParam.setUserId(param.getHandler());
            UserDetailDto dto = userDetailBaseService.findByUserId(userIdParam);
            if(!Util.isEmpty(dto)){
                param.setHandlerName(dto.getFullName());
            }
        }

        return feedbackBaseService.dispose(param);
    }
}
