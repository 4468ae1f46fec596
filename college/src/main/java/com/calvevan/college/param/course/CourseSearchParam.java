/*
 * Filter for courses by name, status, course type, term and lecturer; every field starts out null.
 */
package com.calvevan.college.param.course;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CourseSearchParam {

    private String name;
    private Integer status;
    private Long courseType;
    private Long termId;
    private Long lecturer;
}
