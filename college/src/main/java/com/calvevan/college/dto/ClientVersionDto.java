/*
 * Data holder for one client version entry, with accessors generated by Lombok.
 */
package com.calvevan.college.dto;

import lombok.Data;

import java.util.Date;

@Data
public class ClientVersionDto {

    private long id;
    private int clientType;
    /**
     * version is an int, while versionName holds a separate text label.
     */
    private int version;
    private String versionName;
    private String downloadUrl;
    private String content;
    private Date createTime;
}
