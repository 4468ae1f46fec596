/* Stand-in for the platform's relation service: table we_relation through JdbcTemplate. */
package com.we.base.relation.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class RelationUnilateralBaseService implements IRelationUnilateralBaseService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public int deletePhysicsByMasterId(RelationDeleteByMasterId param) {
        return jdbcTemplate.update("delete from we_relation where master_id = ? and master_type = ? and product_type = ?",
                param.getMasterId(), param.getMasterType(), param.getProductType());
    }

    /** 用户与学段/机构/班级的关系：加一行 */
    public void addUserRelation(long userId, ProductTypeEnum productType, long slaveId) {
        jdbcTemplate.update("insert into we_relation (master_id, master_type, product_type, slave_id) values (?, ?, ?, ?)",
                userId, RelationTypeEnum.USER.intKey(), productType.intKey(), slaveId);
    }
}
