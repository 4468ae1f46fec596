package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 课程计划扩展
 * </p>
 */
@Data
public class CourseBizDto extends CourseDto {

    /**
     * 适用的学期id
     */
    private List<Long> termIds;

    /**
     * 主讲老师
     */
    private String lectureName;

    /**
     * 当前课程状态描述
     */
    private String statusDesc;

    /**
     * 课程类型名称
     */
    private String typeName;

    /**
     * 学期名称
     */
    private String termName;

    /**
     * 当前用户是否已经购买此课程
     */
    private boolean buyFlag;

    /**
     * 课程封面路径
     */
    private String coverUrl;

    public List<Long> getTermIds() {
        return termIds;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTermName() {
        return termName;
    }

    public boolean isBuyFlag() {
        return buyFlag;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setTermIds(List<Long> termIds) {
        this.termIds = termIds;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public void setBuyFlag(boolean buyFlag) {
        this.buyFlag = buyFlag;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof CourseBizDto)) return false;
        final CourseBizDto other = (CourseBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$termIds = this.getTermIds();
        final java.lang.Object other$termIds = other.getTermIds();
        if (this$termIds == null ? other$termIds != null : !this$termIds.equals(other$termIds)) return false;
        final java.lang.Object this$lectureName = this.getLectureName();
        final java.lang.Object other$lectureName = other.getLectureName();
        if (this$lectureName == null ? other$lectureName != null : !this$lectureName.equals(other$lectureName))
            return false;
        final java.lang.Object this$statusDesc = this.getStatusDesc();
        final java.lang.Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        final java.lang.Object this$typeName = this.getTypeName();
        final java.lang.Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final java.lang.Object this$termName = this.getTermName();
        final java.lang.Object other$termName = other.getTermName();
        if (this$termName == null ? other$termName != null : !this$termName.equals(other$termName)) return false;
        if (this.isBuyFlag() != other.isBuyFlag()) return false;
        final java.lang.Object this$coverUrl = this.getCoverUrl();
        final java.lang.Object other$coverUrl = other.getCoverUrl();
        if (this$coverUrl == null ? other$coverUrl != null : !this$coverUrl.equals(other$coverUrl)) return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof CourseBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $termIds = this.getTermIds();
        result = result * PRIME + ($termIds == null ? 0 : $termIds.hashCode());
        final java.lang.Object $lectureName = this.getLectureName();
        result = result * PRIME + ($lectureName == null ? 0 : $lectureName.hashCode());
        final java.lang.Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 0 : $statusDesc.hashCode());
        final java.lang.Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 0 : $typeName.hashCode());
        final java.lang.Object $termName = this.getTermName();
        result = result * PRIME + ($termName == null ? 0 : $termName.hashCode());
        result = result * PRIME + (this.isBuyFlag() ? 79 : 97);
        final java.lang.Object $coverUrl = this.getCoverUrl();
        result = result * PRIME + ($coverUrl == null ? 0 : $coverUrl.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "CourseBizDto(termIds=" + this.getTermIds() + ", lectureName=" + this.getLectureName() + ", statusDesc=" + this.getStatusDesc() + ", typeName=" + this.getTypeName() + ", termName=" + this.getTermName() + ", buyFlag=" + this.isBuyFlag() + ", coverUrl=" + this.getCoverUrl() + ")";
    }
}
