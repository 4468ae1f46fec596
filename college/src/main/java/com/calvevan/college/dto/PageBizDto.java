package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 课程专栏信息扩展
 * </p>
 */
@Data
public class PageBizDto extends PageDto {

    /**
     * 内容关联定义
     */
    private List<PageContentRelateBizDto> relateBizDtos;
}
