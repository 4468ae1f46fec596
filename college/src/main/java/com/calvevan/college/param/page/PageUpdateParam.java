/*
 * Input for updating a page's name and type by id.
 */
package com.calvevan.college.param.page;

import lombok.Data;

@Data
public class PageUpdateParam {

    private long id;
    private String name;
    private Integer type;
}
