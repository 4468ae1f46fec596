/* Stand-in for the platform's grade arithmetic: from a class's entry year (grades) and stage to the grade 1-12. */
package com.we.base.utils.grade;

import com.we.base.common.enums.TermTypeEnum;
import com.we.core.common.util.DateUtil;

import java.util.Date;

public class GradeCalculateUtil {
    /**
     * 年级 = 当前年 - 入学年(grades) + (9月及以后 1) + 学段偏移(小学 0 / 初中 6 / 高中 9)，
     * 即 UserRecordBizService.setGrade 的逆运算；grades 缺失时为 0
     */
    public static int getYearClass(long termId, int grades) {
        if (grades <= 0) {
            return 0;
        }
        Date now = new Date();
        int offset = 0;
        if (termId == TermTypeEnum.CZ.getIntKey()) {
            offset = 6;
        } else if (termId == TermTypeEnum.GZ.getIntKey()) {
            offset = 9;
        }
        return DateUtil.getYear(now) - grades + (DateUtil.getMonth(now) >= 9 ? 1 : 0) + offset;
    }
}
