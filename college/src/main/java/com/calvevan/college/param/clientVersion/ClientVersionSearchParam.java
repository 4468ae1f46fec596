/*
 * Filter for client versions by client type and version; both fields start out null.
 */
package com.calvevan.college.param.clientVersion;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ClientVersionSearchParam {

    private Integer clientType;
    private Integer version;
}
