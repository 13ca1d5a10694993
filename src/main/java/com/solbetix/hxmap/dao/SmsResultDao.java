/*
 * SmsResult data access offering only the operations inherited from BaseDao.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.base.model.SmsResult;
import com.solbetix.orm.ibatis.BaseDao;

public interface SmsResultDao extends BaseDao<SmsResult> {

}
