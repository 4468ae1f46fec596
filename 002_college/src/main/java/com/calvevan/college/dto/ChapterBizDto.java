package com.calvevan.college.dto;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 课程章节计划扩展
 * </p>
 */
@Data
public class ChapterBizDto extends ChapterDto {

    /**
     * 封面路径地址
     */
    private String coverPathUrl;
    /**
     * 资源路径地址
     */
    private String resourceUrl;
    /**
     * 回放开始时间(格式 yyyy-MM-dd hh:mm:ss)
     */
    private String startTime;
    /**
     * 回放结束时间(格式 yyyy-MM-dd hh:mm:ss)
     */
    private String endTime;

    /**
     * 回放标记0-未生成;1-已生成;-1-未知(非直播章节)
     */
    private int replyFlag;

    /**
     * 讲座人id
     */
    private long lecturer;

    /**
     * 讲座人名字
     */
    private String lecturerName;

    /**
     * 回放地址,(xxx.mp4或xxxx/xxx.m3u8)
     */
    private String replyAddress;

    /**
     * 推流地址(非直播章节无此项内容 或者 replyFlag  为 1时无此项内容)
     */
    private String pushStreamPath;


    /**
     * 拉流地址(非直播章节无此项内容 或者 replyFlag  为 1时无此项内容)
     */
    private String pullStreamPath;

    /**
     * 1.未直播 2.直播中  3.可回放   5.未知
     */
    private int playStatus;

    private List<QuestionBizDto> questionBizDtos;

    public String getCoverPathUrl() {
        return coverPathUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getReplyFlag() {
        return replyFlag;
    }

    public long getLecturer() {
        return lecturer;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getReplyAddress() {
        return replyAddress;
    }

    public String getPushStreamPath() {
        return pushStreamPath;
    }

    public String getPullStreamPath() {
        return pullStreamPath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public List<QuestionBizDto> getQuestionBizDtos() {
        return questionBizDtos;
    }

    public void setCoverPathUrl(String coverPathUrl) {
        this.coverPathUrl = coverPathUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReplyFlag(int replyFlag) {
        this.replyFlag = replyFlag;
    }

    public void setLecturer(long lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setReplyAddress(String replyAddress) {
        this.replyAddress = replyAddress;
    }

    public void setPushStreamPath(String pushStreamPath) {
        this.pushStreamPath = pushStreamPath;
    }

    public void setPullStreamPath(String pullStreamPath) {
        this.pullStreamPath = pullStreamPath;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setQuestionBizDtos(List<QuestionBizDto> questionBizDtos) {
        this.questionBizDtos = questionBizDtos;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ChapterBizDto)) return false;
        final ChapterBizDto other = (ChapterBizDto) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$coverPathUrl = this.getCoverPathUrl();
        final java.lang.Object other$coverPathUrl = other.getCoverPathUrl();
        if (this$coverPathUrl == null ? other$coverPathUrl != null : !this$coverPathUrl.equals(other$coverPathUrl))
            return false;
        final java.lang.Object this$resourceUrl = this.getResourceUrl();
        final java.lang.Object other$resourceUrl = other.getResourceUrl();
        if (this$resourceUrl == null ? other$resourceUrl != null : !this$resourceUrl.equals(other$resourceUrl))
            return false;
        final java.lang.Object this$startTime = this.getStartTime();
        final java.lang.Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final java.lang.Object this$endTime = this.getEndTime();
        final java.lang.Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        if (this.getReplyFlag() != other.getReplyFlag()) return false;
        if (this.getLecturer() != other.getLecturer()) return false;
        final java.lang.Object this$lecturerName = this.getLecturerName();
        final java.lang.Object other$lecturerName = other.getLecturerName();
        if (this$lecturerName == null ? other$lecturerName != null : !this$lecturerName.equals(other$lecturerName))
            return false;
        final java.lang.Object this$replyAddress = this.getReplyAddress();
        final java.lang.Object other$replyAddress = other.getReplyAddress();
        if (this$replyAddress == null ? other$replyAddress != null : !this$replyAddress.equals(other$replyAddress))
            return false;
        final java.lang.Object this$pushStreamPath = this.getPushStreamPath();
        final java.lang.Object other$pushStreamPath = other.getPushStreamPath();
        if (this$pushStreamPath == null ? other$pushStreamPath != null : !this$pushStreamPath.equals(other$pushStreamPath))
            return false;
        final java.lang.Object this$pullStreamPath = this.getPullStreamPath();
        final java.lang.Object other$pullStreamPath = other.getPullStreamPath();
        if (this$pullStreamPath == null ? other$pullStreamPath != null : !this$pullStreamPath.equals(other$pullStreamPath))
            return false;
        if (this.getPlayStatus() != other.getPlayStatus()) return false;
        final java.lang.Object this$questionBizDtos = this.getQuestionBizDtos();
        final java.lang.Object other$questionBizDtos = other.getQuestionBizDtos();
        if (this$questionBizDtos == null ? other$questionBizDtos != null : !this$questionBizDtos.equals(other$questionBizDtos))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ChapterBizDto;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $coverPathUrl = this.getCoverPathUrl();
        result = result * PRIME + ($coverPathUrl == null ? 0 : $coverPathUrl.hashCode());
        final java.lang.Object $resourceUrl = this.getResourceUrl();
        result = result * PRIME + ($resourceUrl == null ? 0 : $resourceUrl.hashCode());
        final java.lang.Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 0 : $startTime.hashCode());
        final java.lang.Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 0 : $endTime.hashCode());
        result = result * PRIME + this.getReplyFlag();
        final long $lecturer = this.getLecturer();
        result = result * PRIME + (int) ($lecturer >>> 32 ^ $lecturer);
        final java.lang.Object $lecturerName = this.getLecturerName();
        result = result * PRIME + ($lecturerName == null ? 0 : $lecturerName.hashCode());
        final java.lang.Object $replyAddress = this.getReplyAddress();
        result = result * PRIME + ($replyAddress == null ? 0 : $replyAddress.hashCode());
        final java.lang.Object $pushStreamPath = this.getPushStreamPath();
        result = result * PRIME + ($pushStreamPath == null ? 0 : $pushStreamPath.hashCode());
        final java.lang.Object $pullStreamPath = this.getPullStreamPath();
        result = result * PRIME + ($pullStreamPath == null ? 0 : $pullStreamPath.hashCode());
        result = result * PRIME + this.getPlayStatus();
        final java.lang.Object $questionBizDtos = this.getQuestionBizDtos();
        result = result * PRIME + ($questionBizDtos == null ? 0 : $questionBizDtos.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "ChapterBizDto(coverPathUrl=" + this.getCoverPathUrl() + ", resourceUrl=" + this.getResourceUrl() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", replyFlag=" + this.getReplyFlag() + ", lecturer=" + this.getLecturer() + ", lecturerName=" + this.getLecturerName() + ", replyAddress=" + this.getReplyAddress() + ", pushStreamPath=" + this.getPushStreamPath() + ", pullStreamPath=" + this.getPullStreamPath() + ", playStatus=" + this.getPlayStatus() + ", questionBizDtos=" + this.getQuestionBizDtos() + ")";
    }
}
