/*
 * Input for updating one category content entry by id.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class CategoryContentRelateUpdateParam {

    private long id;
    private Long categoryId;
    private String content;
}
