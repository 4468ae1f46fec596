/*
 * Gives every integration test one harness: Spring Boot starts the full application, MockMvc
 * drives its endpoints, and JdbcTemplate seeds and reads rows in the same database. Tests call
 * uniqueId for keys that don't clash, getUrl and postJson to reach endpoints, and insert to add a
 * row and learn its generated id. The id counter is static, so all test classes in one JVM draw
 * from it.
 */
package com.calvevan.college;

import com.alibaba.fastjson.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicLong;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 测试基类：整个应用连测试库 college_test 与真实 Redis，经 MockMvc 调用接口。
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/college_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class CollegeTestBase {
    /**
     * Seeded at 100 times the current millisecond, so a run started 5 ms after another begins 500
     * higher; the two overlap only if the earlier run used more than 500 ids.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 100);

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** 每个测试自己的用户/学段等编号，不与别的测试的行相撞 */
    protected static long uniqueId() {
        return SEQ.incrementAndGet();
    }

    /** GET，参数成对给出：name, value, name, value ... */
    protected ResultActions getUrl(String url, Object... params) throws Exception {
        MockHttpServletRequestBuilder request = get(url);
        // Parameters come as name/value pairs. An odd count throws ArrayIndexOutOfBoundsException
        // at the last name, and a null value is sent as the text "null".
        for (int i = 0; i < params.length; i += 2) {
            request.param(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        return mvc.perform(request);
    }

    /** POST，对象按 JSON 发送；userId 作为登录用户 currentUserId */
    protected ResultActions postJson(String url, long userId, Object body) throws Exception {
        // A String body is sent unchanged so a test can post raw JSON; anything else is serialized
        // with fastjson. currentUserId travels as a query parameter beside the body.
        return mvc.perform(post(url).param("currentUserId", String.valueOf(userId))
                .contentType(MediaType.APPLICATION_JSON).content(body instanceof String ? (String) body : JSON.toJSONString(body)));
    }

    /** 用 SQL 插入一行，返回其 id */
    protected long insert(String sql, Object... args) {
        KeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        // Fits only inserts that produce one generated key; getKey fails when several keys come
        // back.
        return keys.getKey().longValue();
    }
}
