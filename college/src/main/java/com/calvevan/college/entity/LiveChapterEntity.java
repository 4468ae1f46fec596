/*
 * Maps rows of fc_live_chapter to a JPA entity. Lombok generates its accessors, and equality also
 * compares BaseEntity fields because callSuper is true.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_live_chapter")
@Data
@EqualsAndHashCode(callSuper = true)
public class LiveChapterEntity extends BaseEntity {

    @Column
    private long chapterId;

    /**
     * Start and end times are plain strings, so nothing here parses or orders them.
     */
    @Column
    private String startTime;

    @Column
    private String endTime;

    @Column
    private int replyFlag;

    @Column
    private long lecturer;

    @Column
    private String replyAddress;

    @Column
    private String pushStreamPath;

    @Column
    private String pullStreamPath;

    @Column
    private int playStatus;

}
