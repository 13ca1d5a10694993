/*
 * Implements the failed-location and stop-flag queries, with each method mapped to one TermLoc
 * statement. Parameters are passed either as they are or wrapped in maps. findFailedInDays sends
 * start and end together. updateStopFlag sends the id list along with the flag, so a single
 * statement updates every listed terminal at once.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.TermLocDao;
import com.solbetix.base.model.LocFailedInfo;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermLocDaoImpl extends BaseDaoImpl implements TermLocDao {

	public List<Integer> findTerminalIds() {
		return queryForList("TermLoc_findTerminalIds");
	}

	public List<LocFailedInfo> findFailedInDays(Integer start, Integer end) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("start", start);
		map.put("end", end);
		return queryForList("TermLoc_findFailedInDays", map);
	}

	public List<LocFailedInfo> findLocFailed() {
		return queryForList("TermLoc_findLocFailed");
	}

	public void deleteLocFailed() throws IctException {
		// No parameter is passed, so the statement alone decides which rows are removed.
		delete("TermLoc_deleteLocFailed");
	}

	public void insertLocFailed(LocFailedInfo lf) throws IctException {
		insert("TermLoc_insertLocFailed", lf);
	}

	public List<Integer> findStopCandidates(Integer failedDateNum) {
		// failedDateNum is the only parameter; findStopped passes it the same way.
		return queryForList("TermLoc_findStopCandidates", failedDateNum);
	}

	public void updateStopFlag(List<Integer> terminalIds, String stopFlag) throws IctException {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ids", terminalIds);
		map.put("stopFlag", stopFlag);
		update("TermLoc_updateStopFlag", map);
	}

	public List<Integer> findStopped(Integer failedDateNum) {
		return queryForList("TermLoc_findStopped", failedDateNum);
	}

	public List<Integer> findLocatedSinceStop(List<Integer> terminalIds) {
		// The id list is the whole parameter, left for the statement to iterate over.
		return queryForList("TermLoc_findLocatedSinceStop", terminalIds);
	}
}
