/* Stand-in for the platform's class service (table we_class). */
package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassSearchParam;

public interface IClassBaseService {
    /** 第一个符合条件的班级，无则 null */
    ClassDto getOneByParam(ClassSearchParam param);
}
