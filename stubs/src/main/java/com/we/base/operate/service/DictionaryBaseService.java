/* Stand-in for the platform's dictionary service: reads table we_dictionary through JdbcTemplate. */
package com.we.base.operate.service;

import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.core.common.util.Util;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service
public class DictionaryBaseService implements IDictionaryBaseService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<DictionaryDto> listByParam(DictionarySearchParam param) {
        StringBuilder sql = new StringBuilder("select id, name, parent_name, product_type from we_dictionary where 1 = 1");
        List<Object> args = new ArrayList<>();
        if (param.getProductType() != 0) {
            sql.append(" and product_type = ?");
            args.add(param.getProductType());
        }
        if (!Util.isEmpty(param.getParentName())) {
            sql.append(" and parent_name = ?");
            args.add(param.getParentName());
        }
        sql.append(" order by id");
        return jdbcTemplate.query(sql.toString(), BeanPropertyRowMapper.newInstance(DictionaryDto.class), args.toArray());
    }
}
