/*
 * Creates a course comment. First it checks whether the commenting user is barred, then it fills
 * in the user's display name and the course name from their base services.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CommentDto;
import com.calvevan.college.dto.CourseDto;
import com.calvevan.college.param.comment.CommentAddparam;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.core.common.util.Util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CommentBizService implements ICommentBizService {
    @Autowired
    private IUserDetailBaseService userDetailBaseService;
    @Autowired
    private ICommentBaseService commentBaseService;
    @Autowired
    private ICourseBaseService courseBaseService;

    public CommentDto addOne(CommentAddparam objectAdd){
        // With an empty userId, every lookup is skipped and the comment is saved exactly as
        // submitted.
        if(!Util.isEmpty(objectAdd.getUserId())){
            // 判断用户是否被禁止评论
            CommentDto userCommentDto = commentBaseService.getById(objectAdd.getUserId());
            if(!Util.isEmpty(userCommentDto)){
                // If getById returns a record for this user id with a user status of 1, the method
                // returns null and saves nothing.
                if(userCommentDto.getUserStatus() == 1){ // 1 是禁止评论
                    return null;
                }
            }

            // 根据系统用户设置用户名称
            UserDetailUserIdParam param = new UserDetailUserIdParam();
            param.setUserId(objectAdd.getUserId());
            UserDetailDto dto = userDetailBaseService.findByUserId(param);
            // The name, status and selected flag are set only when the user's details are found.
            // Otherwise the submitted values are kept.
            if(!Util.isEmpty(dto)){
                objectAdd.setUserName(dto.getFullName());

                // 设置为有效评论
                objectAdd.setStatus(1);

                // 显示
                objectAdd.setSelectedFlag(1);
            }

            if(!Util.isEmpty(objectAdd.getCourseId())){
                CourseDto courseDto = courseBaseService.get(objectAdd.getCourseId());
                // The course name is filled in only when the course exists.
                if(!Util.isEmpty(courseDto)){
                    objectAdd.setCourse(courseDto.getName());
                }
            }

        }


        return commentBaseService.addOne(objectAdd);
    }

}
