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

    public List<PageContentRelateBizDto> getRelateBizDtos() {
        return relateBizDtos;
    }

    public void setRelateBizDtos(List<PageContentRelateBizDto> relateBizDtos) {
        this.relateBizDtos = relateBizDtos;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof PageBizDto)) return false;
        final PageBizDto other = (PageBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$relateBizDtos = this.getRelateBizDtos();
        final java.lang.Object other$relateBizDtos = other.getRelateBizDtos();
        if (this$relateBizDtos == null ? other$relateBizDtos != null : !this$relateBizDtos.equals(other$relateBizDtos))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof PageBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $relateBizDtos = this.getRelateBizDtos();
        result = result * PRIME + ($relateBizDtos == null ? 0 : $relateBizDtos.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "PageBizDto(relateBizDtos=" + this.getRelateBizDtos() + ")";
    }
}
