/*
 * Serves the terminal list and terminal edit requests through the tb_terminal mapped statements.
 * terminalQuery builds a two-key condition map for a single select. termUpdate runs one update per
 * terminal and puts the ids whose update touched no row into the reply text.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.platformService._interface.TerminalInterface;
import com.solbetix.platformService.common.PlatformConstants;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bean "terminalInterface": lists tb_terminal (0401) and renames / moves terminals between the
 * platform's departments (0501).
 */
public class TerminalImpl extends IctSqlMapClientDaoSupport implements TerminalInterface {

	/**
	 * Terminals added between startTime and endTime (yyyyMMddHHmmss or yyyy-MM-dd HH:mm:ss; an empty
	 * or unreadable bound is left open); null when the query fails.
	 */
	public List<TerminalInfo> terminalQuery(String streamNo, String startTime, String endTime, String spId) {
		Map<String, Object> condition = new HashMap<String, Object>();
		// DateUtil.getFTime normalises both bounds before they reach the statement.
		condition.put("startTime", DateUtil.getFTime(startTime));
		condition.put("endTime", DateUtil.getFTime(endTime));
		try {
			return queryForList("PlatformTerminal_query", condition);
		} catch (Exception e) {
			logger.error("终端查询失败", e);
			// A null return, unlike an empty list, marks a failed query.
			return null;
		}
	}

	/**
	 * Sets the name (holder), number and department of each terminal given by TerminalId; fields left
	 * out stay as they are.
	 */
	public String termUpdate(List<TerminalInfo> terminalInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (TerminalInfo info : terminalInfos) {
				// update returns the affected row count, so 0 means no row matched this terminal's
				// id.
				if (update("PlatformTerminal_update", info) == 0)
					failed.append(' ').append(info.getTerminalId());
			}
		} catch (Exception e) {
			logger.error("终端修改失败", e);
			// The first exception ends the loop, and the reply carries only the error code text,
			// not the ids collected so far. A null list also ends up here.
			return PlatformConstants.DB_EXCP_MODIFY + "数据库更新异常";
		}
		// For example, missing ids T1 and T3 give 终端不存在: T1 T3, since each id is appended after a
		// space. An empty list gives "0".
		return failed.length() == 0 ? "0" : "终端不存在:" + failed;
	}
}
