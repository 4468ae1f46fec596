/*
 * Input for one content entry under a question category.
 */
package com.calvevan.college.param.question;

import lombok.Data;

@Data
public class CategoryContentRelateAddParam {

    private long categoryId;
    private String content;
}
