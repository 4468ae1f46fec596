/*
 * Boots the whole application against the test database and checks that the course list endpoint
 * answers with a paged JSON result.
 */
package com.calvevan.college;

import org.junit.jupiter.api.Test;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class CollegeApplicationTest extends CollegeTestBase {
    @Test
    void startsAndAnswersTheCourseCatalogue() throws Exception {
        // A fresh id as currentUserId keeps the request apart from rows other tests seeded for
        // their users; only the echoed pageNo and an array-valued list are required.
        getUrl("/college/course/list", "pageNo", 1, "pageSize", 10, "currentUserId", uniqueId())
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.pageNo").value(1))
                .andExpect(jsonPath("$.list").isArray());
    }
}
