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

    /**
     * Questions attached to this chapter, each with its options and categories. The live fields
     * above repeat LiveChapterDto and, per their notes, stay empty for non-live chapters.
     */
    private List<QuestionBizDto> questionBizDtos;
}
