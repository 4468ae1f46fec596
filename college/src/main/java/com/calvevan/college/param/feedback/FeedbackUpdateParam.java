/*
 * Input for updating a feedback entry by id. The other fields are boxed or Strings and can be
 * null.
 */
package com.calvevan.college.param.feedback;

import lombok.Data;

@Data
public class FeedbackUpdateParam {

    private long id;
    private Long userId;
    private String userName;
    private String headPath;
    private String content;
    private Integer status;
    private Long handler;
    private String handlerName;
}
