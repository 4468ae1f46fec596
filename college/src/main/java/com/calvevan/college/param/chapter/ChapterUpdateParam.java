/*
 * Input for updating a chapter, where only the id is primitive.
 */
package com.calvevan.college.param.chapter;

import lombok.Data;

@Data
public class ChapterUpdateParam {

    private long id;
    private String name;
    /**
     * The boxed fields can stay null, which a primitive field cannot, so a caller can leave a
     * value out instead of sending 0.
     */
    private Integer type;
    private Integer time;
    private Long courseId;
    private Integer studyNumber;
    private String coverPath;
    private String resourcePath;
    private String introduction;
    private Integer commentNumber;
    private Integer auditionFlag;
    private Integer status;
    private Integer orderNum;
    private Integer playNumber;
    private Integer soonFlag;
}
