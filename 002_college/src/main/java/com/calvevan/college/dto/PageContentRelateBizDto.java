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

    public List<CourseBizDto> getCourseBizDtos() {
        return courseBizDtos;
    }

    public void setCourseBizDtos(List<CourseBizDto> courseBizDtos) {
        this.courseBizDtos = courseBizDtos;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof PageContentRelateBizDto)) return false;
        final PageContentRelateBizDto other = (PageContentRelateBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$courseBizDtos = this.getCourseBizDtos();
        final java.lang.Object other$courseBizDtos = other.getCourseBizDtos();
        if (this$courseBizDtos == null ? other$courseBizDtos != null : !this$courseBizDtos.equals(other$courseBizDtos))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof PageContentRelateBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $courseBizDtos = this.getCourseBizDtos();
        result = result * PRIME + ($courseBizDtos == null ? 0 : $courseBizDtos.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "PageContentRelateBizDto(courseBizDtos=" + this.getCourseBizDtos() + ")";
    }
}
