/* Stand-in for the platform's relation service: table we_relation through JdbcTemplate. */
package com.we.base.relation.service;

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
}
