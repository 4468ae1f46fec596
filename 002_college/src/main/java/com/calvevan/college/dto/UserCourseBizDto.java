package com.calvevan.college.dto;

import lombok.Data;

/**
 * <p>
 * 用户课程扩展
 * </p>
 */
@Data
public class UserCourseBizDto extends UserCourseDto {

    /**
     * 用户购买的课程
     */
    private CourseBizDto courseDto;

    /**
     * 当前用户课程学习进度(状态为非已购买时 此处进度无意义;进度 小于 100才有意义)
     */
    private String progress;

    public CourseBizDto getCourseDto() {
        return courseDto;
    }

    public String getProgress() {
        return progress;
    }

    public void setCourseDto(CourseBizDto courseDto) {
        this.courseDto = courseDto;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof UserCourseBizDto)) return false;
        final UserCourseBizDto other = (UserCourseBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$courseDto = this.getCourseDto();
        final java.lang.Object other$courseDto = other.getCourseDto();
        if (this$courseDto == null ? other$courseDto != null : !this$courseDto.equals(other$courseDto)) return false;
        final java.lang.Object this$progress = this.getProgress();
        final java.lang.Object other$progress = other.getProgress();
        if (this$progress == null ? other$progress != null : !this$progress.equals(other$progress)) return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof UserCourseBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $courseDto = this.getCourseDto();
        result = result * PRIME + ($courseDto == null ? 0 : $courseDto.hashCode());
        final java.lang.Object $progress = this.getProgress();
        result = result * PRIME + ($progress == null ? 0 : $progress.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "UserCourseBizDto(courseDto=" + this.getCourseDto() + ", progress=" + this.getProgress() + ")";
    }
}
