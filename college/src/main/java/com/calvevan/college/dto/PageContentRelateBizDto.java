package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 内容关联信息扩展
 * </p>
 */
@Data
public class PageContentRelateBizDto extends PageContentRelateDto {

    /**
     * 对应专栏中关联的课程信息集合
     */
    private List<CourseBizDto> courseBizDtos;
}
