/*
 * Generic BaseDao access to SMS result records; it adds no methods of its own.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.SmsResult;
import com.solbetix.orm.ibatis.BaseDao;

public interface SmsResultDao extends BaseDao<SmsResult> {

}
