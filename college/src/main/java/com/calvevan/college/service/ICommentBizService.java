/*
 * Declares one call that adds a comment from its add parameter and returns the comment DTO.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CommentDto;
import com.calvevan.college.param.comment.CommentAddparam;

public interface ICommentBizService {
    CommentDto addOne(CommentAddparam record);

}
