/*
 * Input for creating a page with a name and an int type.
 */
package com.calvevan.college.param.page;

import lombok.Data;

@Data
public class PageAddParam {

    private String name;
    private int type;
}
