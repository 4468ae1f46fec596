/*
 * Filter for feedback by user id and status, both null by default.
 */
package com.calvevan.college.param.feedback;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FeedbackSearchParam {

    private Long userId;
    private Integer status;
}
