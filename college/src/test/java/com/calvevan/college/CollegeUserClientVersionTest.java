/*
 * Tests the college user endpoints and the client-version lookup. Each test seeds rows through
 * JDBC, calls endpoints with MockMvc, and reads the tables back. Visits record users and create
 * the college user, set-grade rewrites a user's term, organization and class relations, and grade
 * values are tied to a class's entry year. Fresh ids from uniqueId keep rows from other tests and
 * runs out of each test's counts.
 */
package com.calvevan.college;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** 学院用户（访问记录、年级、权限）与客户端版本 */
class CollegeUserClientVersionTest extends CollegeTestBase {
    /**
     * USER is the master_type of relation rows, while TERM, ORGANIZATION and CLASS are
     * product_type codes. The set-grade assertion relies on their order 1, 2, 3 when rows are
     * sorted by product_type.
     */
    private static final int USER = 1, TERM = 1, ORGANIZATION = 2, CLASS = 3;

    private long weUser(String name, int termId) {
        // The phone is "138" followed by the id modulo 100000000, so id 12345678901 yields
        // 13845678901.
        long userId = uniqueId();
        jdbc.update("insert into we_user (user_id, full_name, avatar, mobile_phone, term_id) values (?, ?, ?, ?, ?)",
                userId, name, "a.png", "138" + userId % 100000000, termId);
        return userId;
    }

    private void relate(long userId, int productType, long slaveId) {
        jdbc.update("insert into we_relation (master_id, master_type, product_type, slave_id) values (?, ?, ?, ?)",
                userId, USER, productType, slaveId);
    }

    /** 当年入学、此刻为 grade 年级的入学年份（9 月起算新学年），学段偏移 小学 0 / 初中 6 */
    private static int entryYear(int grade, int offset) {
        LocalDate now = LocalDate.now();
        // Worked for year Y: before September, grade 3 with offset 0 gives Y−3, and from September
        // on it gives Y−2. Grade 8 with offset 6 gives Y−2 before September.
        return now.getYear() - grade + offset + (now.getMonthValue() >= 9 ? 1 : 0);
    }

    private void visit(long userId, int clientType) throws Exception {
        // Posts a visit as the user himself and insists on the success text, so a failed visit
        // stops the test at once.
        postJson("/college/user/add", userId, Map.of("userId", userId, "clientType", clientType))
                .andExpect(status().isOk()).andExpect(content().string("更新成功"));
    }

    @Test
    void userAddRecordsEveryVisitAndCreatesTheCollegeUserOnce() throws Exception {
        long userId = weUser("学生甲", 1);
        // The class's entry year matches a third-grade primary pupil today, which is where the
        // grade 3 asserted below comes from.
        long classId = insert("insert into we_class (name, grades, term_id) values ('甲班', ?, 1)", entryYear(3, 0));
        relate(userId, CLASS, classId);
        visit(userId, 2);
        // Renaming between the two visits shows the second visit leaves the college user alone:
        // the name asserted below is still the first one.
        jdbc.update("update we_user set full_name = '改名' where user_id = ?", userId);
        visit(userId, 1);
        // Both visits are kept, in order: client type 2, then 1.
        assertThat(jdbc.queryForList("select client_type from fc_user_record where user_id = ? order by id", Integer.class, userId))
                .containsExactly(2, 1);
        assertThat(jdbc.queryForList("select concat(full_name, '/', avatar, '/', grade) from we_college_user where user_id = ?",
                String.class, userId)).containsExactly("学生甲/a.png/3");
    }

    @Test
    void setGradeToJuniorSchoolJoinsTheMatchingClassAndComesBackFromTheClass() throws Exception {
        // Without this cleanup, later runs would find more than the two classes inserted below
        // under this fixed name.
        jdbc.update("delete from we_class where name = '未来学苑初中测试班'"); // 中断的旧运行留下的班级
        long org = insert("insert into we_organization (name) values ('未来学苑测试校')");
        int entry = entryYear(8, 6);
        // A decoy class in the same organization and term, but with the next entry year; set-grade
        // must move the user off it and onto classId.
        long wrongYear = insert("insert into we_class (name, grades, term_id, organization_id) values ('未来学苑初中测试班', ?, 2, ?)",
                entry + 1, org);
        long classId = insert("insert into we_class (name, grades, term_id, organization_id) values ('未来学苑初中测试班', ?, 2, ?)",
                entry, org);
        // The finally block removes both classes even when an assertion fails, because their name
        // is fixed rather than unique.
        try {
            long userId = weUser("学生乙", 0);
            visit(userId, 1);
            // The user starts related to organization 1 and to the decoy class; the assertion
            // below shows both were replaced.
            relate(userId, ORGANIZATION, 1);
            relate(userId, CLASS, wrongYear);
            postJson("/college/user/set-grade", userId, Map.of("userId", userId, "grade", 8))
                    .andExpect(status().isOk()).andExpect(content().string("更新成功"));
            // Sorted by product_type, the rows read term 2, then the test organization, then the
            // class whose entry year matches grade 8.
            assertThat(jdbc.queryForList("select concat(product_type, ':', slave_id) from we_relation where master_id = ?"
                    + " and master_type = ? order by product_type", String.class, userId, USER))
                    .containsExactly(TERM + ":2", ORGANIZATION + ":" + org, CLASS + ":" + classId);
            assertThat(jdbc.queryForObject("select grade from we_college_user where user_id = ?", Integer.class, userId)).isEqualTo(8);

            // 新用户设了年级后首次访问：年级由班级入学年份与学段算回
            long newcomer = weUser("学生丙", 0);
            // Here set-grade runs before the user's first visit, so no college user row exists yet
            // when the relations are written.
            postJson("/college/user/set-grade", newcomer, Map.of("userId", newcomer, "grade", 8)).andExpect(status().isOk());
            visit(newcomer, 1);
            getUrl("/college/user/get-grades", "userId", newcomer, "currentUserId", newcomer)
                    .andExpect(jsonPath("$.fullName").value("学生丙")).andExpect(jsonPath("$.grade").value(8));
        } finally {
            jdbc.update("delete from we_class where id in (?, ?)", wrongYear, classId);
        }
    }

    @Test
    void getGradesAnswersTheCollegeUser() throws Exception {
        long userId = weUser("学生丁", 0);
        visit(userId, 1);
        // The grade is changed directly in the table, so the 5 that comes back shows get-grades
        // answers from the stored college user row.
        jdbc.update("update we_college_user set grade = 5 where user_id = ?", userId);
        getUrl("/college/user/get-grades", "userId", userId, "currentUserId", userId)
                .andExpect(jsonPath("$.userId").value(userId)).andExpect(jsonPath("$.grade").value(5));
    }

    @Test
    void listBackPageFiltersByUserAndPages() throws Exception {
        long first = weUser("后台一", 0);
        long second = weUser("后台二", 0);
        visit(first, 1);
        visit(second, 1);
        // Filtering by userId must narrow the result to exactly the second user.
        getUrl("/college/user/list-back-page", "userId", second, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].fullName").value("后台二"));
        // Without a filter, the shared database also holds other tests' users, so only a lower
        // bound on total is checked, while pageSize 1 caps the list at one entry.
        getUrl("/college/user/list-back-page", "pageNo", 1, "pageSize", 1, "currentUserId", 1)
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.total").value(org.hamcrest.Matchers.greaterThanOrEqualTo(2)));
    }

    @Test
    void editGradeAuthOnlyForSchoolsOfTheCollege() throws Exception {
        long inside = weUser("苑内", 0);
        long outside = weUser("苑外", 0);
        // The answer depends on which of the two new organizations a user is related to; the third
        // call uses a fresh id with no relation rows and gets false.
        relate(inside, ORGANIZATION, insert("insert into we_organization (name) values ('北京未来学苑分校')"));
        relate(outside, ORGANIZATION, insert("insert into we_organization (name) values ('光明中学')"));
        getUrl("/college/user/edit-grade-atuh", "currentUserId", inside).andExpect(content().string("true"));
        getUrl("/college/user/edit-grade-atuh", "currentUserId", outside).andExpect(content().string("false"));
        getUrl("/college/user/edit-grade-atuh", "currentUserId", uniqueId()).andExpect(content().string("false"));
    }

    @Test
    void popupAuthOncePerDayPerUser() throws Exception {
        long userId = uniqueId();
        // The first call for a user answers true and stores a popup record. The second call for
        // the same user answers false even with another client type, so the limit is per user. A
        // new user gets true again, and only one row exists for the first user.
        getUrl("/college/user/get-popup-atuh", "clientType", 1, "currentUserId", userId).andExpect(content().string("true"));
        getUrl("/college/user/get-popup-atuh", "clientType", 2, "currentUserId", userId).andExpect(content().string("false"));
        getUrl("/college/user/get-popup-atuh", "clientType", 1, "currentUserId", uniqueId()).andExpect(content().string("true"));
        assertThat(jdbc.queryForObject("select count(*) from fc_user_popup_record where user_id = ?", Integer.class, userId))
                .isEqualTo(1);
    }

    @Test
    void clientVersionLatestIsTheNewestAboveTheGivenOne() throws Exception {
        // The remainder below one billion fits in an int and comes from a fresh id, so no other
        // run's rows share this client type.
        int clientType = (int) (uniqueId() % 1_000_000_000);
        String sql = "insert into fc_client_version (client_type, version, version_name) values (?, ?, ?)";
        // Versions are inserted out of order (100, 102, 101), so the answer must come from
        // comparing versions, not insertion order. The row for clientType + 1, with the higher
        // version 200, must be ignored.
        jdbc.update(sql, clientType, 100, "1.0.0");
        jdbc.update(sql, clientType, 102, "1.0.2");
        jdbc.update(sql, clientType, 101, "1.0.1");
        jdbc.update(sql, clientType + 1, 200, "other");
        getUrl("/college/client-version/get-latest", "clientType", clientType, "version", 100)
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.version").value(102))
                .andExpect(jsonPath("$.versionName").value("1.0.2"));
        // From 102 nothing newer exists for this client type, so the endpoint answers 200 with an
        // empty body.
        getUrl("/college/client-version/get-latest", "clientType", clientType, "version", 102)
                .andExpect(status().isOk()).andExpect(content().string(""));
    }
}
