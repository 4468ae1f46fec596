/*
 * Chapter search filter. Every field is boxed or a String, so a new instance has all of them null.
 */
package com.calvevan.college.param.chapter;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ChapterSearchParam {

    private Long courseId;
    private Integer status;
    private Integer type;
    /**
     * name is a String filter, and this class does not show whether it is matched exactly or
     * partly.
     */
    private String name;
}
