/* Stand-in for the maker's framework class of the same name: the generic mapper of tk.mybatis. */
package com.we.core.db.base;

import tk.mybatis.mapper.common.IdsMapper;
import tk.mybatis.mapper.common.Mapper;

public interface BaseMapper<T> extends Mapper<T>, IdsMapper<T> {
}
