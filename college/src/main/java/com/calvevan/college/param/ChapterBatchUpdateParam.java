/*
 * Request body carrying a list of chapter updates to apply together.
 */
package com.calvevan.college.param;

import com.calvevan.college.param.chapter.ChapterUpdateParam;
import lombok.Data;

import java.util.List;

@Data
public class ChapterBatchUpdateParam {
    /**
     * 更新章节集合
     */
    private List<ChapterUpdateParam> params;
}
