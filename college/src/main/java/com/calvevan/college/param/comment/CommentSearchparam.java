/*
 * Filter for comments. All five fields are boxed and start out null, so a new instance sets no
 * filter value.
 */
package com.calvevan.college.param.comment;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CommentSearchparam {

    private Long courseId;
    private Long chapterId;
    private Long userId;
    private Integer status;
    private Integer selectedFlag;
}
