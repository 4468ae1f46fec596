/*
 * Checks study records and a user's course list against the database. Courses and chapters are
 * inserted with plain SQL; study records go through the HTTP endpoint, while myCourse and addOne
 * are called on the injected service bean. Rows are filtered by ids from uniqueId(), so rows from
 * other tests are not counted.
 */
package com.calvevan.college;

import com.calvevan.college.dto.UserCourseBizDto;
import com.calvevan.college.param.userCourse.UserCourseAddParam;
import com.calvevan.college.service.IUserCourseBizService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.db.page.Page;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** 学习记录与我的课程 */
class StudyRecordTest extends CollegeTestBase {
    @Autowired
    private IUserCourseBizService userCourseBizService;

    /**
     * chapter_number is the divisor for progress: one studied chapter of 4 gives "25%".
     */
    private long course(int chapterNumber) {
        return insert("insert into fc_course(name, price, discount, status, chapter_number) values (?, 1000, 800, 2, ?)",
                "课程" + uniqueId(), chapterNumber);
    }

    private long chapter(long courseId) {
        return insert("insert into fc_chapter(name, course_id, status) values (?, ?, 1)", "章节" + uniqueId(), courseId);
    }

    private void study(long user, long courseId, long chapterId, long time, int finishFlag) throws Exception {
        postJson("/college/study-record/add", user, Map.of("userId", user, "courseId", courseId, "chapterId", chapterId,
                "type", 1, "time", time, "finishFlag", finishFlag)).andExpect(status().isOk());
    }

    private int intOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void addKeepsDetailsAlwaysAndRecordsProgressForAnOwner() throws Exception {
        // Only the owner has an fc_user_course row; the visitor has none.
        long owner = uniqueId(), visitor = uniqueId(), courseId = course(4), chapterId = chapter(courseId);
        jdbc.update("insert into fc_user_course(user_id, course_id) values (?, ?)", owner, courseId);

        // A visitor gets a detail row only, with no study record and no change to the chapter's
        // study_number.
        study(visitor, courseId, chapterId, 30, 0);
        assertEquals(1, intOf("select count(*) from fc_study_record_detail where user_id = ? and chapter_id = ?", visitor, chapterId));
        assertEquals(0, intOf("select count(*) from fc_study_record where user_id = ?", visitor));
        assertEquals(0, intOf("select study_number from fc_chapter where id = ?", chapterId));

        // The owner's first visit creates the record with time 60 and raises both the chapter's
        // study_number and the user course's study_chapter_number to 1.
        study(owner, courseId, chapterId, 60, 0);
        Map<String, Object> record = jdbc.queryForMap("select * from fc_study_record where user_id = ? and chapter_id = ?", owner, chapterId);
        assertEquals(60L, ((Number) record.get("time")).longValue());
        assertEquals(0, record.get("finish_flag"));
        assertEquals(1, intOf("select study_number from fc_chapter where id = ?", chapterId));
        assertEquals(1, intOf("select study_chapter_number from fc_user_course where user_id = ?", owner));

        // A second visit to the same chapter adds time (60 + 40 = 100) and sets finish_flag in the
        // same record; the counters stay at 1, while each post still adds a detail row.
        study(owner, courseId, chapterId, 40, 1);
        record = jdbc.queryForMap("select * from fc_study_record where user_id = ? and chapter_id = ?", owner, chapterId);
        assertEquals(100L, ((Number) record.get("time")).longValue());
        assertEquals(1, record.get("finish_flag"));
        assertEquals(1, intOf("select count(*) from fc_study_record where user_id = ?", owner));
        assertEquals(1, intOf("select study_number from fc_chapter where id = ?", chapterId));
        assertEquals(1, intOf("select study_chapter_number from fc_user_course where user_id = ?", owner));
        assertEquals(2, intOf("select count(*) from fc_study_record_detail where user_id = ?", owner));

        // Studying a new chapter of the course raises study_chapter_number to 2.
        study(owner, courseId, chapter(courseId), 10, 0);
        assertEquals(2, intOf("select study_chapter_number from fc_user_course where user_id = ?", owner));
    }

    @Test
    void myCourseListsNewestFirstWithProgressAndPages() {
        long user = uniqueId(), started = course(4), untouched = course(3);
        // started is backdated an hour, so untouched, inserted without that, is expected first;
        // the third row belongs to another user and must not be listed.
        jdbc.update("insert into fc_user_course(user_id, course_id, study_chapter_number, update_time) values (?, ?, 1, now() - interval 1 hour)", user, started);
        jdbc.update("insert into fc_user_course(user_id, course_id) values (?, ?)", user, untouched);
        jdbc.update("insert into fc_user_course(user_id, course_id) values (?, ?)", uniqueId(), started);

        List<UserCourseBizDto> list = userCourseBizService.myCourse(user, new Page<>());
        assertEquals(2, list.size());
        assertEquals(untouched, list.get(0).getCourseId());
        // No chapter studied of 3 gives "0%".
        assertEquals("0%", list.get(0).getProgress());
        assertEquals(started, list.get(1).getCourseDto().getId());
        assertEquals("25%", list.get(1).getProgress());

        // With page size 1, page 2 holds the second item, started.
        Page<UserCourseBizDto> page = new Page<>();
        page.setPageSize(1);
        page.setPageNo(2);
        list = userCourseBizService.myCourse(user, page);
        assertEquals(1, list.size());
        assertEquals(started, list.get(0).getCourseId());
    }

    @Test
    void addOneAddsTheCourseOnceAndRaisesItsStudyNumber() {
        long user = uniqueId(), courseId = course(2);
        // The first add creates the link and raises the course's study_number to 1.
        userCourseBizService.addOne(new UserCourseAddParam(user, courseId));
        assertEquals(1, intOf("select count(*) from fc_user_course where user_id = ? and course_id = ?", user, courseId));
        assertEquals(1, intOf("select study_number from fc_course where id = ?", courseId));

        // Adding the same course again throws BusinessException and leaves both the row count and
        // study_number at 1.
        assertThrows(ExceptionUtil.BusinessException.class, () -> userCourseBizService.addOne(new UserCourseAddParam(user, courseId)));
        assertEquals(1, intOf("select count(*) from fc_user_course where user_id = ? and course_id = ?", user, courseId));
        assertEquals(1, intOf("select study_number from fc_course where id = ?", courseId));
    }
}
