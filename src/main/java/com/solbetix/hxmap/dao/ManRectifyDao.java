/*
 * ManRectify data access offering only the operations inherited from BaseDao.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.base.model.ManRectify;
import com.solbetix.orm.ibatis.BaseDao;

public interface ManRectifyDao extends BaseDao<ManRectify>{

}
