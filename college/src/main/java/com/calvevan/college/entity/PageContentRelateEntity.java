/*
 * Maps rows of fc_page_content_relate to a JPA entity with Lombok accessors and equality that
 * includes superclass fields.
 */
package com.calvevan.college.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "fc_page_content_relate")
@Data
@EqualsAndHashCode(callSuper = true)
public class PageContentRelateEntity extends BaseEntity {

    @Column
    private long pageId;

    @Column
    private long contentType;

    private int status;

    @Column
    private String otherInfo;

}
