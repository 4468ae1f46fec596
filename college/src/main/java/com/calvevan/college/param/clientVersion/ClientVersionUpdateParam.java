/*
 * Input for updating a client version by id. All fields other than the id are nullable.
 */
package com.calvevan.college.param.clientVersion;

import lombok.Data;

@Data
public class ClientVersionUpdateParam {

    /**
     * id is a primitive long, so an update that was never given an id carries 0.
     */
    private long id;
    private Integer clientType;
    private Integer version;
    private String versionName;
    private String downloadUrl;
    private String content;
}
