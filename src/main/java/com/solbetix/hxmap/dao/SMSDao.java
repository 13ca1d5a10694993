package com.solbetix.hxmap.dao;

import com.solbetix.base.model.SMS;
import com.solbetix.orm.ibatis.BaseDao;

/** 
 * @ClassName: SMSDao 
 * @Description: 短信信息历史
 */
public interface SMSDao extends BaseDao<SMS> {

}
