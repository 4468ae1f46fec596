/*
 * Input for creating a client version entry; its numeric fields default to 0.
 */
package com.calvevan.college.param.clientVersion;

import lombok.Data;

@Data
public class ClientVersionAddParam {

    private int clientType;
    private int version;
    private String versionName;
    private String downloadUrl;
    private String content;
}
