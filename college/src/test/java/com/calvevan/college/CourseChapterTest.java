/*
 * Drives the course and chapter endpoints through MockMvc and checks both the HTTP responses and
 * the rows left in fc_course, fc_chapter, fc_relation_course_term, fc_live_chapter and the
 * question tables. Small helpers post a back-office write and then read the new row's id back from
 * the database by name. Each test therefore builds its own course, with names and term ids taken
 * from uniqueId, and does not rely on data from other tests. Direct jdbc reads confirm side
 * effects the JSON responses do not show, such as chapter counts, order numbers and term
 * relations.
 */
package com.calvevan.college;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

import java.util.List;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class CourseChapterTest extends CollegeTestBase {
    /**
     * Prefix expected in front of stored relative paths when the API turns them into cover,
     * resource and chapter URLs. A leading slash on the stored path is dropped, so "/v/a.mp3"
     * becomes this prefix plus "v/a.mp3".
     */
    static final String FILES = "http://127.0.0.1:8080/files/";

    /**
     * Creates a course through the add/update endpoint with no id, then finds its id by name. The
     * name must be unique in the test database, or queryForObject fails on more than one row. The
     * cover path comes from the name: "课7" stores "c/课7.png". Term ids may be given in any order.
     */
    long addCourse(String name, int status, long lecturer, Long... termIds) throws Exception {
        postJson("/college/course/back-add-update", 1, new JSONObject().fluentPut("name", name).fluentPut("status", status)
                .fluentPut("lecturer", lecturer).fluentPut("coverPath", "c/" + name + ".png").fluentPut("termIds", List.of(termIds)))
                .andExpect(status().isOk());
        return jdbc.queryForObject("select id from fc_course where name = ?", Long.class, name);
    }

    /**
     * Writes courseId, name, type and status into the caller's JSON, which is mutated and sent as
     * the body, then reads the id back by course and name. Names must be unique within a course,
     * as the duplicate-name case further down shows.
     */
    long addChapter(long courseId, String name, int type, int status, JSONObject more) throws Exception {
        postJson("/college/chapter/back-add", 1, more.fluentPut("courseId", courseId).fluentPut("name", name)
                .fluentPut("type", type).fluentPut("status", status)).andExpect(status().isOk());
        return jdbc.queryForObject("select id from fc_chapter where course_id = ? and name = ?", Long.class, courseId, name);
    }

    /**
     * Term ids of a course, sorted ascending so comparisons do not depend on insert order.
     */
    List<Long> terms(long courseId) {
        return jdbc.queryForList("select term_id from fc_relation_course_term where course_id = ? order by term_id", Long.class, courseId);
    }

    /**
     * Reads one integer column of a course. The column name is pasted into the SQL, so it must be
     * a plain column such as price, status or chapter_number.
     */
    int courseInt(String column, long courseId) {
        return jdbc.queryForObject("select " + column + " from fc_course where id = ?", Integer.class, courseId);
    }

    /**
     * Inserts a user row with a fresh id and the given full name, so endpoints that look up
     * lecturer names can find it.
     */
    long user(String fullName) {
        long id = uniqueId();
        jdbc.update("insert into we_user (user_id, full_name) values (?, ?)", id, fullName);
        return id;
    }

    @Test
    void courseIsAddedAndUpdatedWithItsTermsAndListedForTheAdmin() throws Exception {
        long t1 = uniqueId(), t2 = uniqueId(), t3 = uniqueId();
        String name = "课" + uniqueId();
        // Terms are passed as t2, t1 but read back sorted, so the expected list is t1, t2.
        long id = addCourse(name, 1, uniqueId(), t2, t1);
        assertEquals(List.of(t1, t2), terms(id));

        // An update with an id replaces the whole term set, so t1 and t2 go and only t3 remains.
        // Status is not sent, and the check below shows it keeps the value 1 from creation.
        postJson("/college/course/back-add-update", 1, new JSONObject().fluentPut("id", id).fluentPut("name", name + "改")
                .fluentPut("price", 300).fluentPut("termIds", List.of(t3))).andExpect(status().isOk());
        assertEquals(List.of(t3), terms(id));
        assertEquals(300, courseInt("price", id));
        assertEquals(1, courseInt("status", id));
        // Keep the single relation row id. Resending the same term list must keep that row rather
        // than delete and reinsert it, which the comparison after the next update checks.
        long relationId = jdbc.queryForObject("select id from fc_relation_course_term where course_id = ?", Long.class, id);
        postJson("/college/course/back-add-update", 1, new JSONObject().fluentPut("id", id).fluentPut("discount", 5)
                .fluentPut("termIds", List.of(t3))).andExpect(status().isOk());
        assertEquals(relationId, jdbc.queryForObject("select id from fc_relation_course_term where course_id = ?", Long.class, id));

        // The admin list is filtered by the renamed course name. The lecturer was a random id with
        // no user row, so a default name is expected, and status 1 is expected to show the
        // off-shelf text.
        getUrl("/college/course/back-course-list", "name", name + "改", "currentUserId", uniqueId())
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].id").value(id))
                .andExpect(jsonPath("$.list[0].termIds[0]").value(t3))
                .andExpect(jsonPath("$.list[0].statusDesc").value("已下架"))
                .andExpect(jsonPath("$.list[0].lectureName").value("无名氏"))
                .andExpect(jsonPath("$.list[0].coverUrl").value(FILES + "c/" + name + ".png"));
    }

    @Test
    void backOfficeWritesNeedASignedInUser() throws Exception {
        // Setup uses the signed-in helpers. The real checks below send raw requests with no user,
        // and each back-office write must answer 401.
        long course = addCourse("课" + uniqueId(), 2, 0);
        long chapter = addChapter(course, "甲", 1, 2, new JSONObject());
        String name = "改" + uniqueId();
        // One body holds the fields of every chapter write endpoint, including an order entry that
        // would move the chapter to 9. Any write that got past authorization would therefore show
        // in the checks below.
        String chapterJson = new JSONObject().fluentPut("id", chapter).fluentPut("courseId", course).fluentPut("name", name)
                .fluentPut("type", 1).fluentPut("status", 2).fluentPut("params", List.of(new JSONObject().fluentPut("id", chapter)
                        .fluentPut("orderNum", 9))).toJSONString();
        mvc.perform(post("/college/course/back-add-update").contentType(MediaType.APPLICATION_JSON)
                .content(new JSONObject().fluentPut("name", name).fluentPut("termIds", List.of()).toJSONString()))
                .andExpect(status().isUnauthorized());
        for (String url : List.of("/college/chapter/back-add", "/college/chapter/back-update", "/college/chapter/back-update-live",
                "/college/chapter/set-chapter-order")) {
            mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(chapterJson)).andExpect(status().isUnauthorized());
        }
        // The chapter keeps its name and order 1, only one chapter exists and no course has the
        // new name, so the refused calls changed nothing.
        assertEquals("甲|1", jdbc.queryForObject("select concat(name, '|', order_num) from fc_chapter where id = ?", String.class, chapter));
        assertEquals(1, jdbc.queryForObject("select count(*) from fc_chapter where course_id = ?", Integer.class, course));
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_course where name = ?", Integer.class, name));
    }

    @Test
    void shelfStatusDecidesTheCatalogueWhichShowsBuyerAndLecturer() throws Exception {
        long term = uniqueId(), lecturer = user("王老师"), buyer = uniqueId();
        // Course-type dictionary entry named after the term id, so the name is unique and can be
        // looked up again on the next line.
        jdbc.update("insert into we_dictionary (name, parent_name, product_type) values (?, '课程分类', 4)", "类" + term);
        long type = jdbc.queryForObject("select id from we_dictionary where name = ?", Long.class, "类" + term);
        long a = addCourse("课" + uniqueId(), 1, lecturer, term), b = addCourse("课" + uniqueId(), 1, lecturer, term);
        jdbc.update("update fc_course set course_type = ? where id = ?", type, a);
        // Both courses are set to status 2 in one call with a comma-separated id list. Then b
        // alone goes back to 1, leaving only a on the shelf.
        getUrl("/college/course/course-status", "ids", a + "," + b, "status", 2, "currentUserId", buyer).andExpect(status().isOk());
        assertEquals(2, courseInt("status", b));
        getUrl("/college/course/course-status", "ids", b, "status", 1, "currentUserId", buyer).andExpect(status().isOk());
        assertEquals(1, courseInt("status", b));
        // Buyer now owns course a, which the catalogue's buyFlag should reflect.
        jdbc.update("insert into fc_user_course (user_id, course_id) values (?, ?)", buyer, a);

        // The public catalogue for the term lists only a. Course b shares the term but has status
        // 1.
        getUrl("/college/course/list", "termId", term, "currentUserId", buyer)
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].id").value(a))
                .andExpect(jsonPath("$.list[0].buyFlag").value(true))
                .andExpect(jsonPath("$.list[0].lectureName").value("王老师"))
                .andExpect(jsonPath("$.list[0].statusDesc").value("已上架"));
        // Fetched by a different random user, a shows buyFlag false, because ownership is per
        // user. typeName comes from the dictionary row stored as course_type.
        getUrl("/college/course/get", "id", a, "currentUserId", uniqueId())
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(a))
                .andExpect(jsonPath("$.buyFlag").value(false))
                .andExpect(jsonPath("$.lectureName").value("王老师"))
                .andExpect(jsonPath("$.typeName").value("类" + term))
                .andExpect(jsonPath("$.termIds[0]").value(term));
        // Buyer owns a, not b, so b's flag is false.
        getUrl("/college/course/get", "id", b, "currentUserId", buyer).andExpect(jsonPath("$.buyFlag").value(false));
        // A negated unique id matches no course, so get answers 400 with the not-found message.
        getUrl("/college/course/get", "id", -uniqueId(), "currentUserId", buyer)
                .andExpect(status().isBadRequest())
                .andExpect(r -> assertEquals("课程信息不存在", r.getResolvedException().getMessage()));
    }

    @Test
    void chaptersOfEveryTypeAreAddedInOrderAndCountedOnceEach() throws Exception {
        // Course at status 2. The lecturer is a random id, used only as a stored value.
        long course = addCourse("课" + uniqueId(), 2, 0), lecturer = uniqueId();
        // Chapter types 1 to 4 are added in turn. The names given here mark them as audio, video,
        // live and interactive.
        long audio = addChapter(course, "音频", 1, 2, new JSONObject());
        addChapter(course, "视频", 2, 1, new JSONObject());
        // Lecturer, start time and play status of a live chapter are stored in a separate
        // fc_live_chapter row.
        long live = addChapter(course, "直播", 3, 2, new JSONObject().fluentPut("lecturer", lecturer)
                .fluentPut("startTime", "2030-01-01 10:00:00").fluentPut("playStatus", "1"));
        // An interactive chapter carries nested questions with options. A has correctFlag 1 and B
        // has 2, and only flag 1 is read back as correct below.
        long interact = addChapter(course, "互动", 4, 2, new JSONObject().fluentPut("questionAddParams", List.of(new JSONObject()
                .fluentPut("stem", "几?").fluentPut("baseType", 1).fluentPut("checkType", 1).fluentPut("optionAddParams", List.of(
                        new JSONObject().fluentPut("optionKey", "A").fluentPut("correctFlag", 1),
                        new JSONObject().fluentPut("optionKey", "B").fluentPut("correctFlag", 2))))));

        assertEquals(List.of("音频", "视频", "直播", "互动"), jdbc.queryForList(
                "select name from fc_chapter where course_id = ? order by order_num", String.class, course));
        // Order numbers run 1, 2, 3, 4 in insertion order.
        assertEquals(List.of(1, 2, 3, 4), jdbc.queryForList(
                "select order_num from fc_chapter where course_id = ? order by order_num", Integer.class, course));
        // chapter_number rises by one for each added chapter whatever its status, so the status 1
        // video chapter counts too.
        assertEquals(4, courseInt("chapter_number", course));
        assertEquals(List.of(lecturer + "|2030-01-01 10:00:00|1"), jdbc.queryForList("select concat(lecturer, '|', start_time, '|',"
                + " play_status) from fc_live_chapter where chapter_id = ?", String.class, live));
        // Only live chapters get a live row; the audio chapter has none.
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_live_chapter where chapter_id = ?", Integer.class, audio));
        long question = jdbc.queryForObject("select id from fc_question where chapter_id = ? and course_id = ?", Long.class, interact, course);
        assertEquals(List.of("A"), jdbc.queryForList("select option_key from fc_question_option where question_id = ?"
                + " and correct_flag = 1", String.class, question));

        // A second chapter with a name already used in the same course fails with the
        // duplicate-name message, and the count stays at 4.
        postJson("/college/chapter/back-add", 1, new JSONObject().fluentPut("courseId", course).fluentPut("name", "音频").fluentPut("type", 2))
                .andExpect(status().isBadRequest())
                .andExpect(r -> assertEquals("该章节名称已被占用，请重新输入！", r.getResolvedException().getMessage()));
        assertEquals(4, courseInt("chapter_number", course));
        // Both endpoints answer with a bare number: the chapter count and the highest order
        // number, here both 4.
        getUrl("/college/chapter/get-chapter-num", "courseId", course).andExpect(content().string("4"));
        getUrl("/college/chapter/get-max-order", "courseId", course).andExpect(content().string("4"));
    }

    @Test
    void chapterUpdatesMoveTheCourseCountAndOrderCanBeReset() throws Exception {
        long course = addCourse("课" + uniqueId(), 2, 0), lecturer = uniqueId();
        // Chapters start at statuses 1, 2, 2, so chapter_number starts at 3, one per added
        // chapter.
        long first = addChapter(course, "甲", 1, 1, new JSONObject());
        long second = addChapter(course, "乙", 2, 2, new JSONObject());
        long live = addChapter(course, "丙", 3, 2, new JSONObject().fluentPut("lecturer", 1));
        // This body is reused, and fluentPut mutates it, so each later post carries every field
        // set so far.
        JSONObject update = new JSONObject().fluentPut("id", first).fluentPut("courseId", course).fluentPut("type", 1);

        // Moving status from 1 to 2 raises the count from 3 to 4, on top of the one the chapter
        // got when added, and renames it.
        postJson("/college/chapter/back-update", 1, update.fluentPut("status", 2).fluentPut("name", "甲二")).andExpect(status().isOk());
        assertEquals(4, courseInt("chapter_number", course));
        assertEquals("甲二", jdbc.queryForObject("select name from fc_chapter where id = ?", String.class, first));
        // Resending the same status with only time added leaves the count alone, so an update only
        // changes the count when the status changes.
        postJson("/college/chapter/back-update", 1, update.fluentPut("time", 90)).andExpect(status().isOk());
        assertEquals(4, courseInt("chapter_number", course));
        // Moving status from 2 back to 1 lowers the count to 3.
        postJson("/college/chapter/back-update", 1, update.fluentPut("status", 1)).andExpect(status().isOk());
        assertEquals(3, courseInt("chapter_number", course));

        // The live update rewrites lecturer, reply address and start time in the live row and
        // leaves the count as it was.
        postJson("/college/chapter/back-update-live", 1, new JSONObject().fluentPut("id", live).fluentPut("courseId", course)
                .fluentPut("type", 3).fluentPut("status", 2).fluentPut("lecturer", lecturer).fluentPut("replyAddress", "r/1")
                .fluentPut("startTime", "2031-02-03 09:30:00")).andExpect(status().isOk());
        assertEquals(lecturer + "|r/1|2031-02-03 09:30:00", jdbc.queryForObject("select concat(lecturer, '|', reply_address, '|',"
                + " start_time) from fc_live_chapter where chapter_id = ?", String.class, live));
        assertEquals(3, courseInt("chapter_number", course));

        // Reverses the order, so the admin list, sorted by order number, returns the live chapter,
        // then the second, then the renamed first.
        postJson("/college/chapter/set-chapter-order", 1, new JSONObject().fluentPut("params", List.of(
                new JSONObject().fluentPut("id", live).fluentPut("orderNum", 1), new JSONObject().fluentPut("id", second).fluentPut("orderNum", 2),
                new JSONObject().fluentPut("id", first).fluentPut("orderNum", 3)))).andExpect(status().isOk());
        getUrl("/college/chapter/back-chapter-list", "courseId", course)
                .andExpect(jsonPath("$.list[*].name", contains("丙", "乙", "甲二")));
        // An empty body has no params list and is refused with the missing-list message.
        postJson("/college/chapter/set-chapter-order", 1, "{}")
                .andExpect(status().isBadRequest())
                .andExpect(r -> assertEquals("请输入更新的列表参数", r.getResolvedException().getMessage()));
    }

    @Test
    void chaptersAreViewedWithUrlsLecturerAndPlayCount() throws Exception {
        long course = addCourse("课" + uniqueId(), 2, 0), lecturer = user("李讲师");
        // Stored paths are relative. The leading slash of the resource path is dropped when the
        // URL is built.
        long audio = addChapter(course, "甲", 1, 2, new JSONObject().fluentPut("coverPath", "img/a.png").fluentPut("resourcePath", "/v/a.mp3"));
        addChapter(course, "乙", 2, 1, new JSONObject());
        long live = addChapter(course, "丙", 3, 2, new JSONObject().fluentPut("lecturer", lecturer).fluentPut("startTime", "2030-05-06 07:08:09"));

        // The admin list shows every chapter. The public list shows only status 2 chapters, so the
        // status 1 chapter is absent there.
        getUrl("/college/chapter/back-chapter-list", "courseId", course).andExpect(jsonPath("$.list[*].name", contains("甲", "乙", "丙")));
        getUrl("/college/chapter/chapter-list", "courseId", course).andExpect(jsonPath("$.list[*].name", contains("甲", "丙")));
        getUrl("/college/chapter/get", "id", audio)
                .andExpect(jsonPath("$.coverPathUrl").value(FILES + "img/a.png"))
                .andExpect(jsonPath("$.resourceUrl").value(FILES + "v/a.mp3"));
        // A live chapter's details combine the live row with the lecturer's name from we_user.
        getUrl("/college/chapter/get", "id", live)
                .andExpect(jsonPath("$.lecturer").value(lecturer))
                .andExpect(jsonPath("$.lecturerName").value("李讲师"))
                .andExpect(jsonPath("$.startTime").value("2030-05-06 07:08:09"));

        // Each call adds one play, so two calls give 2, and fields such as the name stay the same.
        getUrl("/college/chapter/update-play-num", "id", audio).andExpect(status().isOk());
        getUrl("/college/chapter/update-play-num", "id", audio).andExpect(status().isOk());
        assertEquals(2, jdbc.queryForObject("select play_number from fc_chapter where id = ?", Integer.class, audio));
        assertEquals("甲", jdbc.queryForObject("select name from fc_chapter where id = ?", String.class, audio));
    }
}
