/*
 * Generic BaseDao access to SMS records; it adds no methods of its own.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.SMS;
import com.solbetix.orm.ibatis.BaseDao;

public interface SMSDao extends BaseDao<SMS> {

}
