/*
 * Drives the question and answer endpoints over HTTP and checks the database rows they leave. The
 * static builders make JSON for choice questions (options flagged 1 when right, 2 when wrong) and
 * matching questions (named categories with content rows). questions() posts them as one chapter
 * of type 4 under a fresh course and reads back their ids. The tests then list, show, delete,
 * replace and grade those questions. The course field is written by questions() and read by
 * grade(), so grading must follow question creation and uses the latest course.
 */
package com.calvevan.college;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class QuestionAnswerTest extends CollegeTestBase {
    /**
     * One answering user per test instance; JUnit 5 makes a new instance for each test method by
     * default, so every test answers under its own id.
     */
    final long user = uniqueId();
    /**
     * Zero until questions() runs; grade() sends whatever value the last questions() call stored.
     */
    long course;

    /** 选择/判断题：keys 全部选项，right 其中正确的 */
    static JSONObject choice(int baseType, String keys, String right) {
        List<JSONObject> options = new ArrayList<>();
        // right.contains(k) is a substring test, so keys "A,B,C" with right "AB" flag A and B as 1
        // and C as 2.
        for (String k : keys.split(",")) {
            options.add(new JSONObject().fluentPut("optionKey", k).fluentPut("correctFlag", right.contains(k) ? 1 : 2));
        }
        // checkType 1 is what the graded tests use; the subjective test overrides it with 2.
        return new JSONObject().fluentPut("stem", "选" + baseType).fluentPut("baseType", baseType).fluentPut("checkType", 1)
                .fluentPut("optionAddParams", options);
    }

    /** 匹配题：每个分类一个字符串数组，首项为分类名，其余为内容 */
    static JSONObject matching(int baseType, String[]... categories) {
        List<JSONObject> list = new ArrayList<>();
        for (String[] c : categories) {
            List<JSONObject> relates = new ArrayList<>();
            // Index 0 holds the category name, so contents start at 1; a category given only a
            // name gets an empty relate list.
            for (int i = 1; i < c.length; i++) {
                relates.add(new JSONObject().fluentPut("content", c[i]));
            }
            list.add(new JSONObject().fluentPut("name", c[0]).fluentPut("relateAddParams", relates));
        }
        return new JSONObject().fluentPut("stem", "配" + baseType).fluentPut("baseType", baseType).fluentPut("checkType", 1)
                .fluentPut("categoryAddParams", list);
    }

    /** 经 chapter/back-add 建互动章节，返回其题目 id（按添加顺序） */
    List<Long> questions(JSONObject... questions) throws Exception {
        // A new course id per call keeps the select below to this call's questions; calling again
        // in one test, as the matching loop does, replaces course.
        course = uniqueId();
        postJson("/college/chapter/back-add", 1, new JSONObject().fluentPut("courseId", course).fluentPut("name", "互动")
                .fluentPut("type", 4).fluentPut("status", 2).fluentPut("questionAddParams", List.of(questions))).andExpect(status().isOk());
        // Ordering by id gives the questions in the order passed, provided ids grow in insert
        // order, so q.get(0) is the first argument.
        return jdbc.queryForList("select id from fc_question where course_id = ? order by id", Long.class, course);
    }

    long chapterOf(long question) {
        // queryForObject throws if the question has no row, so this also asserts that the question
        // exists.
        return jdbc.queryForObject("select chapter_id from fc_question where id = ?", Long.class, question);
    }

    /** 分类 id 与其内容行 id：[[categoryId, relateId...], ...] */
    List<List<Long>> categories(long question) {
        List<List<Long>> result = new ArrayList<>();
        for (Long c : jdbc.queryForList("select id from fc_question_category where question_id = ? order by id", Long.class, question)) {
            List<Long> row = new ArrayList<>(List.of(c));
            row.addAll(jdbc.queryForList("select id from fc_category_content_relate where category_id = ? order by id", Long.class, c));
            result.add(row);
        }
        return result;
    }

    /**
     * Takes alternating category id and content string, e.g. (12, "34,35", 13, "36") gives
     * {"answer":[{"categoryId":"12","content":"34,35"},{"categoryId":"13","content":"36"}]}. An
     * odd argument count throws at i + 1.
     */
    static String matchAnswer(Object... categoryAndContent) {
        List<JSONObject> answer = new ArrayList<>();
        for (int i = 0; i < categoryAndContent.length; i += 2) {
            answer.add(new JSONObject().fluentPut("categoryId", String.valueOf(categoryAndContent[i]))
                    .fluentPut("content", categoryAndContent[i + 1]));
        }
        return new JSONObject().fluentPut("answer", answer).toJSONString();
    }

    /**
     * Checks the verdict twice: in the response, along with the echoed question id, and in the
     * newest fc_answer row for the question. The answers string serves as the assertion message,
     * so a failure names the attempt.
     */
    void grade(long question, String answers, int verdict) throws Exception {
        postJson("/college/answer/add", user, new JSONObject().fluentPut("courseId", course).fluentPut("chapterId", chapterOf(question))
                .fluentPut("questionId", question).fluentPut("answers", answers))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.correctFlag").value(verdict))
                .andExpect(jsonPath("$.questionBizDto.id").value(question));
        assertEquals(verdict, jdbc.queryForObject("select correct_flag from fc_answer where question_id = ? order by id desc limit 1",
                Integer.class, question), answers);
    }

    @Test
    void questionsAreListedShownAndDeletedWithTheirParts() throws Exception {
        List<Long> q = questions(matching(4, new String[]{"猫", "p/1.png", "p/2.png"}, new String[]{"狗", "p/3.png"}), choice(1, "A,B", "A"));
        // picture is the matching question of type 4 and radio the single choice; their chapter is
        // the one back-add created.
        long picture = q.get(0), radio = q.get(1), chapter = chapterOf(picture);

        getUrl("/college/question/list", "chapterId", chapter, "currentUserId", user).andExpect(jsonPath("$.length()").value(2));
        // Stored content paths come back as contentUrl, prefixed by the file server base URL.
        getUrl("/college/question/get-detail", "id", picture, "currentUserId", user)
                .andExpect(jsonPath("$.categoryDtos[*].name", contains("猫", "狗")))
                .andExpect(jsonPath("$.categoryDtos[0].relateDtos[*].contentUrl",
                        contains("http://127.0.0.1:8080/files/p/1.png", "http://127.0.0.1:8080/files/p/2.png")));
        getUrl("/college/question/all-detail", "chapterId", chapter, "currentUserId", user)
                .andExpect(jsonPath("$[0].categoryDtos[1].relateDtos[0].content").value("p/3.png"))
                .andExpect(jsonPath("$[1].optionDtos[*].optionKey", contains("A", "B")));
        // Option A, the right one, keeps correctFlag 1 in the chapter view.
        getUrl("/college/chapter/get", "id", chapter).andExpect(jsonPath("$.questionBizDtos[1].optionDtos[0].correctFlag").value(1));

        // Category ids are captured before deleting, because once fc_question_category is emptied
        // they cannot be looked up to check the content rows below.
        List<Long> parts = categories(picture).stream().map(c -> c.get(0)).toList();
        // The type sent with delete matches the question's baseType, 4 here and 1 for radio.
        getUrl("/college/question/delete", "id", picture, "type", 4, "currentUserId", user).andExpect(status().isOk());
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_question_category where question_id = ?", Integer.class, picture));
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_category_content_relate where category_id in (?, ?)",
                Integer.class, parts.get(0), parts.get(1)));
        getUrl("/college/question/delete", "id", radio, "type", 1, "currentUserId", user).andExpect(status().isOk());
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_question_option where question_id = ?", Integer.class, radio));
        getUrl("/college/question/list", "chapterId", chapter, "currentUserId", user).andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void updatingAnInteractiveChapterReplacesItsQuestions() throws Exception {
        // The old question is a multiple choice with A and B right.
        long old = questions(choice(2, "A,B,C", "AB")).get(0), chapter = chapterOf(old);
        // The update reuses the old question id but turns it into a type 5 matching question with
        // one category.
        postJson("/college/chapter/back-update", 1, new JSONObject().fluentPut("id", chapter).fluentPut("courseId", course)
                .fluentPut("type", 4).fluentPut("status", 2).fluentPut("questionUpdateParams", List.of(new JSONObject()
                        .fluentPut("id", old).fluentPut("stem", "新").fluentPut("baseType", 5).fluentPut("checkType", 1)
                        .fluentPut("categoryUpdateParams", List.of(new JSONObject().fluentPut("name", "果")
                                .fluentPut("relateUpdateParams", List.of(new JSONObject().fluentPut("content", "苹果"))))))))
                .andExpect(status().isOk());
        // The old question's options are gone after the update.
        assertEquals(0, jdbc.queryForObject("select count(*) from fc_question_option where question_id = ?", Integer.class, old));
        // queryForObject throws on more than one row, so this also asserts the chapter now holds a
        // single question rather than old plus new.
        long now = jdbc.queryForObject("select id from fc_question where chapter_id = ?", Long.class, chapter);
        assertEquals("新", jdbc.queryForObject("select stem from fc_question where id = ?", String.class, now));
        assertEquals("苹果", jdbc.queryForObject("select r.content from fc_category_content_relate r join fc_question_category c"
                + " on c.id = r.category_id where c.question_id = ? and c.name = '果'", String.class, now));
    }

    @Test
    void choiceAndTrueFalseAnswersAreGradedAgainstTheCorrectOptions() throws Exception {
        List<Long> q = questions(choice(1, "A,B,C,D", "C"), choice(2, "A,B,C,D", "AC"), choice(3, "T,F", "F"));
        long radio = q.get(0), multiple = q.get(1), determine = q.get(2);
        grade(radio, "C", 1);
        grade(radio, "B", 2);
        grade(radio, "C,B", 2);
        // Reversed order and a space after the comma still count as right, so grading compares
        // option sets, not the raw string.
        grade(multiple, "C, A", 1);
        // A subset (135), a superset (136) and a wrong pair (137) all fail.
        grade(multiple, "A", 2);
        grade(multiple, "A,C,D", 2);
        grade(multiple, "A,B", 2);
        grade(determine, "F", 1);
        grade(determine, "T", 2);
        // The right answer is stored as sent, wrapped as {"answer": ...}; only one right row may
        // exist for this question or queryForObject throws.
        assertEquals("{\"answer\":\"C, A\"}", jdbc.queryForObject("select answer from fc_answer where question_id = ?"
                + " and correct_flag = 1", String.class, multiple));
    }

    @Test
    void matchingAnswersAreGradedPerCategoryAgainstItsContents() throws Exception {
        // The same checks run for baseType 4 and 5, each with its own course and chapter.
        for (int type : new int[]{4, 5}) {
            long question = questions(matching(type, new String[]{"红", "苹果", "樱桃"}, new String[]{"黄", "香蕉"})).get(0);
            List<List<Long>> c = categories(question);
            long red = c.get(0).get(0), apple = c.get(0).get(1), cherry = c.get(0).get(2), yellow = c.get(1).get(0), banana = c.get(1).get(1);
            // Right when every category gets exactly its contents, in any order (cherry before
            // apple).
            grade(question, matchAnswer(red, cherry + "," + apple, yellow, "" + banana), 1);
            // A missing content (151), swapped contents (152) or an extra content in one category
            // (153) makes the whole answer wrong.
            grade(question, matchAnswer(red, "" + apple, yellow, "" + banana), 2);
            grade(question, matchAnswer(red, apple + "," + banana, yellow, "" + cherry), 2);
            grade(question, matchAnswer(red, apple + "," + cherry, yellow, banana + "," + cherry), 2);
            // The last attempt is stored as a JSON array with a verdict per category: red right
            // (1), yellow wrong (2), and yellow's answer kept as the content string sent.
            List<JSONObject> stored = JSON.parseArray(jdbc.queryForObject("select answer from fc_answer where question_id = ?"
                    + " order by id desc limit 1", String.class, question), JSONObject.class);
            assertEquals(List.of(1, 2), stored.stream().map(s -> s.getInteger("correctFlag")).toList(), "type " + type);
            assertEquals(banana + "," + cherry, stored.get(1).getString("answer"));
        }
    }

    @Test
    void subjectiveAnswersAreStoredAsGivenAndEmptyOnesAsUnanswered() throws Exception {
        // With checkType 2 the client's correctFlag is kept: "B" is echoed with flag 1 although
        // option A is the right one.
        JSONObject subjective = choice(1, "A,B", "A").fluentPut("checkType", 2);
        List<Long> q = questions(subjective, choice(1, "A,B", "A"));
        postJson("/college/answer/add", user, new JSONObject().fluentPut("questionId", q.get(0)).fluentPut("answers", "B")
                .fluentPut("correctFlag", 1)).andExpect(jsonPath("$.answer").value("B")).andExpect(jsonPath("$.correctFlag").value(1));
        // A blank answer is stored as 未作答, and the response still carries the question with both
        // options.
        postJson("/college/answer/add", user, new JSONObject().fluentPut("questionId", q.get(1)).fluentPut("answers", " "))
                .andExpect(status().isOk()).andExpect(jsonPath("$.answer").value("未作答"))
                .andExpect(jsonPath("$.questionBizDto.optionDtos.length()").value(2));
        assertEquals("未作答", jdbc.queryForObject("select answer from fc_answer where question_id = ?", String.class, q.get(1)));
    }
}
