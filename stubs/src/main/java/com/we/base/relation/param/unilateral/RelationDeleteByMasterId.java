/* Stand-in for the platform's relation delete parameter (table we_relation: all relations of one kind of a master). */
package com.we.base.relation.param.unilateral;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RelationDeleteByMasterId {
    private long masterId;
    private int masterType;
    private int productType;
}
