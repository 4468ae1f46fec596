/*
 * Comment endpoints: creating a comment, listing them paged, changing one comment's status, batch
 * status updates, and shielding a user. Creation goes through the business service. Listing,
 * auditing and shielding call the base service directly, and every result is returned as the
 * response body.
 */
package com.calvevan.college.web;

import com.calvevan.college.param.comment.CommentAddparam;
import com.calvevan.college.param.comment.CommentSearchparam;
import com.calvevan.college.param.comment.CommentUpdateparam;
import com.calvevan.college.service.CommentBaseService;
import com.calvevan.college.service.ICommentBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/college/comment")
public class CommentController {
    
    @Autowired
    private CommentBaseService commentBaseService;
    
    @Autowired
    private ICommentBizService commentBizService;

    /**
     * 添加评论信息
     *
     * @param addparam
     */
    @PostMapping("/add")
    @ResponseBody
    public Object add(@RequestBody CommentAddparam addparam) {
        // Returns the service result for the new comment rather than a fixed message.
        return commentBizService.addOne(addparam);
    }

    /**
     * 评论信息列表
     *
     * @param
     * @return
     */
    @GetMapping("/list")
    @ResponseBody
    @Pagination
    public Object list(CommentSearchparam searchparam, Page page) {
        // Filters are query parameters, and @Pagination supplies the Page.
        return commentBaseService.getList(searchparam, page);
    }

    /**
     * 单个更改评论的状态
     * @param id
     * @param status
     * @return
     */
    @GetMapping("/audit")
    @ResponseBody
    public Object audit(Long id, int status) {
        // id is a boxed Long, so an absent id arrives as null. status is a primitive, so an absent
        // status fails binding before this runs.
        return commentBaseService.audit(id, status);
    }

    /**
     * 批量审核接口
     *
     * @param ids
     * @return
     */
    @PostMapping("/batch-pass")
    @ResponseBody
    public Object BatchPass(@RequestBody List<CommentUpdateparam> ids) {
        // Takes a JSON array of update params, each carrying its own target, and hands the whole
        // list to one batch call.
        return commentBaseService.updateStatusbatch(ids);
    }

    /**
     * 屏蔽用户接口
     *
     * @param userId
     * @return
     */
    @GetMapping("/shield")
    @ResponseBody
    public Object shield(Long userId) {
        // Acts on a user id rather than a comment id.
        return commentBaseService.shield(userId);
    }

}
