/*
 * Filter for pages by name and type; both start out null.
 */
package com.calvevan.college.param.page;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PageSearchParam {

    private String name;
    private Integer type;
}
