/*
 * Declares creation, update and single lookup of comments, each working through the comment
 * parameter and DTO types.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CommentDto;
import com.calvevan.college.param.comment.CommentAddparam;
import com.calvevan.college.param.comment.CommentUpdateparam;

public interface ICommentBaseService {

    CommentDto addOne(CommentAddparam objectAdd);

    int updateOne(CommentUpdateparam objectUpdate);

    CommentDto getById(Long userId);
}
