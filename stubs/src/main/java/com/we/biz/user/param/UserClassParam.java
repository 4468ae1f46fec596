/* Stand-in for the platform's user-class relation parameter (table we_relation). */
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserClassParam {
    private long userId;
    private long classId;
}
