/* Stand-in for the platform's user-term relation parameter (table we_relation). */
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserTermParam {
    private long userId;
    private long termId;
}
