/* Stand-in for the platform's college user service: table we_college_user through JdbcTemplate. */
package com.we.base.user.service;

import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.core.db.page.Page;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service
public class CollegeUserBaseService implements ICollegeUserBaseService {
    private static final String COLUMNS = "id, user_id, full_name, avatar, mobile_phone, grade, create_time";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public CollegeUserDto addOne(CollegeUserAddParam param) {
        // 每个用户一行：并发重复添加时保留已有行
        jdbcTemplate.update("insert into we_college_user (user_id, full_name, avatar, mobile_phone, grade) values (?, ?, ?, ?, ?)"
                        + " on duplicate key update user_id = user_id",
                param.getUserId(), param.getFullName(), param.getAvatar(), param.getMobilePhone(), param.getGrade());
        return getOneByParam(new CollegeUserSearchParam(param.getUserId()));
    }

    @Override
    public int updateOne(CollegeUserUpdateParam param) {
        return jdbcTemplate.update("update we_college_user set full_name = coalesce(?, full_name), avatar = coalesce(?, avatar),"
                        + " mobile_phone = coalesce(?, mobile_phone), grade = ? where user_id = ?",
                param.getFullName(), param.getAvatar(), param.getMobilePhone(), param.getGrade(), param.getUserId());
    }

    @Override
    public CollegeUserDto getOneByParam(CollegeUserSearchParam param) {
        return jdbcTemplate.query("select " + COLUMNS + " from we_college_user where user_id = ?",
                BeanPropertyRowMapper.newInstance(CollegeUserDto.class), param.getUserId())
                .stream().findFirst().orElse(null);
    }

    @Override
    public Page<CollegeUserDto> listBackPage(CollegeUserSearchParam searchParam, Page<CollegeUserDto> page) {
        if (page == null) {
            page = new Page<>();
        }
        int pageNo = Math.max(page.getPageNo(), 1);
        int pageSize = page.getPageSize() > 0 ? page.getPageSize() : 10;
        String where = "";
        List<Object> args = new ArrayList<>();
        if (searchParam != null && searchParam.getUserId() > 0) {
            where = " where user_id = ?";
            args.add(searchParam.getUserId());
        }
        Long total = jdbcTemplate.queryForObject("select count(*) from we_college_user" + where, Long.class, args.toArray());
        args.add(pageSize);
        args.add((long) (pageNo - 1) * pageSize);
        List<CollegeUserDto> list = jdbcTemplate.query("select " + COLUMNS + " from we_college_user" + where
                + " order by id desc limit ? offset ?", BeanPropertyRowMapper.newInstance(CollegeUserDto.class), args.toArray());
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.setList(list);
        page.setTotal(total == null ? 0 : total);
        return page;
    }
}
