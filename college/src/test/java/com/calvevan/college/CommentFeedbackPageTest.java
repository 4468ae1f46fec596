/*
 * Tests the comment, feedback and configurable-page endpoints. Rows are seeded directly with JDBC
 * or through page/add, the endpoint under test is called with MockMvc, and results are checked in
 * the JSON reply and in the tables. Fresh ids from uniqueId, used for users, courses and page
 * names, keep counts and orderings free of rows left by other tests. Page tests build relation
 * lists with relation and course configurations with courses.
 */
package com.calvevan.college;

import com.alibaba.fastjson.JSON;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** 评论、反馈与可配置页面 */
class CommentFeedbackPageTest extends CollegeTestBase {

    private long weUser(String name) {
        long userId = uniqueId();
        // The avatar is "head", the id and ".png"; the feedback test expects exactly this value
        // back as headPath.
        jdbc.update("insert into we_user (user_id, full_name, avatar) values (?, ?, ?)", userId, name, "head" + userId + ".png");
        return userId;
    }

    private long comment(long userId, long courseId, long chapterId, int status, int selectedFlag) {
        // Inserts straight into fc_comment, bypassing comment/add, so status and selected_flag can
        // start at any value; the content is always 'c'.
        return insert("insert into fc_comment (user_id, course_id, chapter_id, status, selected_flag, content) values (?, ?, ?, ?, ?, 'c')",
                userId, courseId, chapterId, status, selectedFlag);
    }

    private long page(String name, int type, Object... relations) throws Exception {
        // Creates the page through page/add as user 1 and reads its id from the JSON reply.
        // getLongValue gives 0 when the reply carries no id, and later lookups would then miss the
        // page.
        String body = postJson("/college/page/add", 1, Map.of("name", name, "type", type, "addParams", List.of(relations)))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        return JSON.parseObject(body).getLongValue("id");
    }

    private static Map<String, Object> relation(int contentType, String otherInfo) {
        return Map.of("contentType", contentType, "otherInfo", otherInfo);
    }

    private static String courses(long... courseIds) {
        // Builds the configInfo JSON: courses(5, 6) gives
        // {"configInfo":[{"courseId":5},{"courseId":6}]}, and no ids give an empty array. A comma
        // is written before each entry after the first.
        StringBuilder s = new StringBuilder("{\"configInfo\":[");
        for (int i = 0; i < courseIds.length; i++) {
            s.append(i > 0 ? "," : "").append("{\"courseId\":").append(courseIds[i]).append('}');
        }
        return s.append("]}").toString();
    }

    @Test
    void commentAddTakesUserAndCourseNames() throws Exception {
        long userId = weUser("评论人");
        long courseId = insert("insert into fc_course (name) values ('评论课')");
        // Comment add copies the user's name and the course's name into the reply, and a new
        // comment starts with status 1 and selectedFlag 1.
        postJson("/college/comment/add", userId, Map.of("userId", userId, "courseId", courseId, "chapterId", 7, "content", "好课"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.userName").value("评论人"))
                .andExpect(jsonPath("$.course").value("评论课"))
                .andExpect(jsonPath("$.status").value(1))
                .andExpect(jsonPath("$.selectedFlag").value(1))
                .andExpect(jsonPath("$.content").value("好课"));
        assertThat(jdbc.queryForObject("select count(*) from fc_comment where user_id = ? and chapter_id = 7", Integer.class, userId))
                .isEqualTo(1);
    }

    @Test
    void commentShieldMarksTheUsersCommentsAndStopsNewOnes() throws Exception {
        long userId = weUser("被屏蔽");
        long other = weUser("旁人");
        // Two comments belong to the user who gets shielded and one to another user; all three
        // start at status 1, selected.
        long a = comment(userId, 1, 1, 1, 1);
        long b = comment(userId, 2, 2, 1, 1);
        long c = comment(other, 1, 1, 1, 1);
        // The reply 2 counts the shielded user's comments. user_status becomes 1 on both of them,
        // while the other user's comment stays at 0.
        getUrl("/college/comment/shield", "userId", userId, "currentUserId", 1)
                .andExpect(status().isOk()).andExpect(content().string("2"));
        assertThat(jdbc.queryForList("select user_status from fc_comment where id in (?, ?, ?) order by id", Integer.class, a, b, c))
                .containsExactly(1, 1, 0);

        // Once a user is shielded, comment/add answers an empty body and stores nothing, so the
        // count stays at 2.
        postJson("/college/comment/add", userId, Map.of("userId", userId, "content", "屏蔽后"))
                .andExpect(status().isOk()).andExpect(content().string(""));
        assertThat(jdbc.queryForObject("select count(*) from fc_comment where user_id = ?", Integer.class, userId)).isEqualTo(2);
    }

    @Test
    void commentListFiltersAndPages() throws Exception {
        // A fresh course id keeps these four comments apart from every other row the filters could
        // match.
        long course = uniqueId();
        long u1 = uniqueId();
        long u2 = uniqueId();
        // Traced for the filters below: the first comment has status 0; the second has status 1
        // and is selected; the third has status 1, is unselected and is on chapter 2; the fourth
        // is by u2, selected and on chapter 2.
        comment(u1, course, 1, 0, 0);
        comment(u1, course, 1, 1, 1);
        long third = comment(u1, course, 2, 1, 0);
        long fourth = comment(u2, course, 2, 1, 1);
        // The last inserted comment heads page 1, and page 2 of size 3 holds the one comment left
        // of four.
        getUrl("/college/comment/list", "courseId", course, "pageNo", 1, "pageSize", 3, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(4))
                .andExpect(jsonPath("$.list.length()").value(3))
                .andExpect(jsonPath("$.list[0].id").value(fourth));
        getUrl("/college/comment/list", "courseId", course, "pageNo", 2, "pageSize", 3, "currentUserId", 1)
                .andExpect(jsonPath("$.list.length()").value(1));
        // Only the third and fourth comments are on chapter 2.
        getUrl("/college/comment/list", "courseId", course, "chapterId", 2, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(2));
        getUrl("/college/comment/list", "courseId", course, "userId", u2, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].id").value(fourth));
        // Status 1 with selectedFlag 0 leaves only the third comment: the first has status 0, and
        // the second and fourth are selected.
        getUrl("/college/comment/list", "courseId", course, "status", 1, "selectedFlag", 0, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].id").value(third));
    }

    @Test
    void commentAuditApprovesSelectsUnselectsAndDeletes() throws Exception {
        // The comment starts unapproved and unselected, 0/0.
        long id = comment(uniqueId(), 1, 1, 0, 0);
        String row = "select concat(status, '/', selected_flag) from fc_comment where id = ?";
        // Status codes traced on one row: 1 approves (1/0), 3 selects (1/1), 4 unselects back to
        // 1/0, and 2 deletes the row. Each call answers 1.
        getUrl("/college/comment/audit", "id", id, "status", 1, "currentUserId", 1).andExpect(content().string("1"));
        assertThat(jdbc.queryForObject(row, String.class, id)).isEqualTo("1/0");
        getUrl("/college/comment/audit", "id", id, "status", 3, "currentUserId", 1).andExpect(content().string("1"));
        assertThat(jdbc.queryForObject(row, String.class, id)).isEqualTo("1/1");
        getUrl("/college/comment/audit", "id", id, "status", 4, "currentUserId", 1).andExpect(content().string("1"));
        assertThat(jdbc.queryForObject(row, String.class, id)).isEqualTo("1/0");
        getUrl("/college/comment/audit", "id", id, "status", 2, "currentUserId", 1).andExpect(content().string("1"));
        assertThat(jdbc.queryForObject("select count(*) from fc_comment where id = ?", Integer.class, id)).isZero();
    }

    @Test
    void commentBatchPassApprovesOnlyTheListed() throws Exception {
        long u = uniqueId();
        long a = comment(u, 1, 1, 0, 0);
        long b = comment(u, 1, 1, 0, 0);
        long c = comment(u, 1, 1, 0, 0);
        // The body is a list of id objects. b is left out and stays at status 0, and the reply 2
        // counts the comments approved.
        postJson("/college/comment/batch-pass", 1, List.of(Map.of("id", a), Map.of("id", c)))
                .andExpect(status().isOk()).andExpect(content().string("2"));
        assertThat(jdbc.queryForList("select status from fc_comment where id in (?, ?, ?) order by id", Integer.class, a, b, c))
                .containsExactly(1, 0, 1);
    }

    @Test
    void feedbackAddTakesUserNameAndHeadAndSkipsUnknownUsers() throws Exception {
        long userId = weUser("反馈人");
        // Feedback from a known user takes the name and avatar path from we_user and starts at
        // status 1.
        postJson("/college/feedback/add", userId, Map.of("userId", userId, "content", "卡顿"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.userName").value("反馈人"))
                .andExpect(jsonPath("$.headPath").value("head" + userId + ".png"))
                .andExpect(jsonPath("$.status").value(1));
        long stranger = uniqueId();
        // A user id with no we_user row gets an empty body and no feedback row, as the count of 1
        // below confirms.
        postJson("/college/feedback/add", stranger, Map.of("userId", stranger, "content", "无此人"))
                .andExpect(status().isOk()).andExpect(content().string(""));
        assertThat(jdbc.queryForObject("select count(*) from fc_feedback where user_id in (?, ?)", Integer.class, userId, stranger))
                .isEqualTo(1);
    }

    @Test
    void feedbackListFiltersByUserAndStatus() throws Exception {
        long u = uniqueId();
        // One feedback row is still open at status 1, and the other, inserted later, is at status
        // 2.
        long open = insert("insert into fc_feedback (user_id, content, status) values (?, 'a', 1)", u);
        long done = insert("insert into fc_feedback (user_id, content, status) values (?, 'b', 2)", u);
        // With page size 1, total still counts both rows, and the later-inserted row comes first.
        getUrl("/college/feedback/list", "userId", u, "pageNo", 1, "pageSize", 1, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].id").value(done));
        getUrl("/college/feedback/list", "userId", u, "status", 1, "currentUserId", 1)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].id").value(open));
    }

    @Test
    void feedbackDisposeSetsHandler() throws Exception {
        long handler = weUser("处理人");
        long id = insert("insert into fc_feedback (user_id, content, status) values (?, 'c', 1)", uniqueId());
        // dispose sets status 2 and copies the handler's id and we_user name into the feedback
        // row.
        getUrl("/college/feedback/dispose", "id", id, "handler", handler, "currentUserId", handler)
                .andExpect(status().isOk()).andExpect(content().string("1"));
        assertThat(jdbc.queryForMap("select status, handler, handler_name from fc_feedback where id = ?", id))
                .containsEntry("status", 2).containsEntry("handler", handler).containsEntry("handler_name", "处理人");
    }

    @Test
    void pageAddStoresRelationsAndRefusesEmptyContent() throws Exception {
        // The relations are stored in the order given, both at status 0.
        long id = page("首页", 1, relation(99, "banner"), relation(88, "notice"));
        assertThat(jdbc.queryForList("select content_type from fc_page_content_relate where page_id = ? and status = 0 order by id",
                Long.class, id)).containsExactly(99L, 88L);
        String name = "空页" + uniqueId();
        // An empty addParams list is refused with 400 and the message below, and the count that
        // follows shows no page row is left under the unique name.
        postJson("/college/page/add", 1, Map.of("name", name, "type", 1, "addParams", List.of()))
                .andExpect(status().isBadRequest())
                .andExpect(r -> assertThat(r.getResolvedException()).hasMessage("页面配置内容不能为空！"));
        assertThat(jdbc.queryForObject("select count(*) from fc_page where name = ?", Integer.class, name)).isZero();
    }

    @Test
    void pageListFiltersByNameAndType() throws Exception {
        // The unique prefix means the name filter can match only the two pages created here.
        String name = "专栏" + uniqueId();
        long first = page(name + "甲", 1, relation(99, "x"));
        long second = page(name + "乙", 2, relation(99, "x"));
        // The name filter matches both pages, whose names only begin with it, and the later page
        // is listed first.
        getUrl("/college/page/list", "name", name, "pageNo", 1, "pageSize", 10)
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list[0].id").value(second))
                .andExpect(jsonPath("$.list[1].id").value(first));
        getUrl("/college/page/list", "name", name, "type", 1)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].name").value(name + "甲"));
    }

    @Test
    void pageUpdateReplacesRelations() throws Exception {
        long id = page("旧名", 1, relation(99, "old"));
        // The page is renamed, and its old relation is kept at status 1 while the new ones are
        // appended at status 0, in the order given.
        postJson("/college/page/update", 1, Map.of("id", id, "name", "新名",
                "updateParams", List.of(relation(88, "n1"), relation(99, "n2"))))
                .andExpect(status().isOk()).andExpect(content().string("更新成功"));
        assertThat(jdbc.queryForObject("select name from fc_page where id = ?", String.class, id)).isEqualTo("新名");
        assertThat(jdbc.queryForList("select concat(other_info, ':', status) from fc_page_content_relate where page_id = ? order by id",
                String.class, id)).containsExactly("old:1", "n1:0", "n2:0");
    }

    @Test
    void pageDeleteRemovesPageAndRetiresRelations() throws Exception {
        long id = page("待删", 1, relation(99, "x"));
        // After delete, the page row is gone but its relation remains with status 1, and a later
        // detail request answers 200 with an empty body.
        getUrl("/college/page/delete", "id", id, "currentUserId", 1).andExpect(content().string("更新成功"));
        assertThat(jdbc.queryForObject("select count(*) from fc_page where id = ?", Integer.class, id)).isZero();
        assertThat(jdbc.queryForList("select status from fc_page_content_relate where page_id = ?", Integer.class, id))
                .containsExactly(1);
        getUrl("/college/page/detail", "id", id, "currentUserId", 1).andExpect(status().isOk()).andExpect(content().string(""));
    }

    @Test
    void pageDetailShowsLiveRelationsWithCoursesAndTheUsersBuyFlag() throws Exception {
        long bought = insert("insert into fc_course (name) values ('已购课')");
        long notBought = insert("insert into fc_course (name) values ('未购课')");
        long buyer = uniqueId();
        // The buyer owns only the bought course, which drives the buyFlag values checked below.
        jdbc.update("insert into fc_user_course (user_id, course_id) values (?, ?)", buyer, bought);
        long id = page("详情页", 1, relation(99, "retired"));
        // The update body carries no name, yet the detail below still shows the original name, so
        // an absent name leaves it unchanged. The first relation carries a course configuration
        // built by courses; the second carries text that is not JSON.
        postJson("/college/page/update", 1, Map.of("id", id,
                "updateParams", List.of(relation(1, courses(bought, notBought)), relation(88, "not json"))))
                .andExpect(status().isOk());
        // relateBizDtos has two entries, so the retired relation is left out. Courses follow
        // configInfo order, and buyFlag is true only for the course the buyer owns. The non-JSON
        // relation passes its otherInfo through, with courseBizDtos null.
        getUrl("/college/page/detail", "id", id, "currentUserId", buyer)
                .andExpect(jsonPath("$.name").value("详情页"))
                .andExpect(jsonPath("$.relateBizDtos.length()").value(2))
                .andExpect(jsonPath("$.relateBizDtos[0].courseBizDtos[0].name").value("已购课"))
                .andExpect(jsonPath("$.relateBizDtos[0].courseBizDtos[0].buyFlag").value(true))
                .andExpect(jsonPath("$.relateBizDtos[0].courseBizDtos[1].id").value(notBought))
                .andExpect(jsonPath("$.relateBizDtos[0].courseBizDtos[1].buyFlag").value(false))
                .andExpect(jsonPath("$.relateBizDtos[1].otherInfo").value("not json"))
                .andExpect(jsonPath("$.relateBizDtos[1].courseBizDtos").value(nullValue()));
        // Another user sees buyFlag false even on the course the first user bought, so the flag is
        // worked out per current user.
        getUrl("/college/page/detail", "id", id, "currentUserId", uniqueId())
                .andExpect(jsonPath("$.relateBizDtos[0].courseBizDtos[0].buyFlag").value(false));
    }
}
