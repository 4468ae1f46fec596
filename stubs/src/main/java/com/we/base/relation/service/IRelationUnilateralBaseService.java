/* Stand-in for the platform's relation service (table we_relation). */
package com.we.base.relation.service;

import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;

public interface IRelationUnilateralBaseService {
    /** 物理删除，返回删除行数 */
    int deletePhysicsByMasterId(RelationDeleteByMasterId param);
}
