/* Stand-in for the platform's class service: reads table we_class through JdbcTemplate. */
package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassSearchParam;
import com.we.core.common.util.Util;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service
public class ClassBaseService implements IClassBaseService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ClassDto getOneByParam(ClassSearchParam param) {
        StringBuilder sql = new StringBuilder("select id, name, grades, term_id, organization_id from we_class where 1 = 1");
        List<Object> args = new ArrayList<>();
        if (!Util.isEmpty(param.getKeyword())) {
            sql.append(" and name like concat('%', ?, '%')");
            args.add(param.getKeyword());
        }
        if (!Util.isEmpty(param.getGrades())) {
            sql.append(" and grades = ?");
            args.add(Integer.parseInt(param.getGrades().trim()));
        }
        if (!Util.isEmpty(param.getTermId())) {
            sql.append(" and term_id = ?");
            args.add(Long.parseLong(param.getTermId().trim()));
        }
        sql.append(" order by id limit 1");
        return jdbcTemplate.query(sql.toString(), BeanPropertyRowMapper.newInstance(ClassDto.class), args.toArray())
                .stream().findFirst().orElse(null);
    }
}
