package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 课程学段关联实体
 **/
@Entity
@Table(name = "fc_relation_course_term")
@Data
@EqualsAndHashCode(callSuper = true)
public class RelationCourseTermEntity extends BaseEntity {
    /**
     * 课程ID
     */
    @Column
    private long courseId;

    /**
     * 学段ID
     */
    @Column
    private long termId;
}
