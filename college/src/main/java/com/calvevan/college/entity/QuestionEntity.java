/*
 * Maps rows of fc_question to a JPA entity; Lombok builds accessors and equality that includes
 * BaseEntity fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_question")
@Data
@EqualsAndHashCode(callSuper = true)
public class QuestionEntity extends BaseEntity {

    /**
     * courseId and chapterId are raw long keys, not JPA associations, so no join is loaded.
     */
    @Column
    private long courseId;

    @Column
    private long chapterId;

    @Column
    private String stem;

    @Column
    private String analysis;

    @Column
    private int baseType;

    @Column
    private int times;

    @Column
    private int checkType;
}
