/*
 * Maps rows of fc_question_option to a JPA entity, with Lombok accessors and equality covering
 * inherited fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_question_option")
@Data
@EqualsAndHashCode(callSuper = true)
public class QuestionOptionEntity extends BaseEntity {

    /**
     * questionId is a plain long key, not a mapped association.
     */
    @Column
    private long questionId;

    @Column
    private String optionKey;

    @Column
    private int correctFlag;

    @Column
    private String optionVal;

    @Column
    private int type;
}
