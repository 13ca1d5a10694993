/*
 * Terminal lookups on a raw BaseDao. A terminal can be found by terminal id, by number through
 * selectByLocNum, or by IMSI. A list of ids returns either Terminal or ITerminal objects.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.hxmap.common.location.ITerminal;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.orm.ibatis.BaseDao;

import java.util.List;

/** 
 * @ClassName: TerminalDao 
 * @Description: 终端管理
 */
public interface TerminalDao extends BaseDao{

	Terminal select(String terminalId);

	Terminal selectByLocNum(String number);
	List<Terminal> findByIds(List<String> ids);
	List<Terminal> findByImsi(String imsi);
	List<ITerminal> queryByIds(List<String> ids);
}
