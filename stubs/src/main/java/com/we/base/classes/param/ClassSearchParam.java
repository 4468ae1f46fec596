/* Stand-in for the platform's class search parameter (table we_class); empty fields do not filter. */
package com.we.base.classes.param;

import lombok.Data;

@Data
public class ClassSearchParam {
    /** 班级名称包含 */
    private String keyword;
    /** 入学年份 */
    private String grades;
    private String termId;
}
