/*
 * Queries and updates for terminals that keep failing to locate. Failed-fix records can be read,
 * cleared and refilled. Stop candidates and stopped terminals are found by a count of failed days,
 * and updateStopFlag sets one flag on a whole list of ids.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.LocFailedInfo;
import com.solbetix.core.exception.IctException;

import java.util.List;

/**
 * 定位失败终端 (tb_location_failed rows with a terminal) and the stop flag of tb_terminal.
 */
public interface TermLocDao {

	List<Integer> findTerminalIds();

	List<LocFailedInfo> findFailedInDays(Integer start, Integer end);

	List<LocFailedInfo> findLocFailed();

	void deleteLocFailed() throws IctException;

	void insertLocFailed(LocFailedInfo lf) throws IctException;

	List<Integer> findStopCandidates(Integer failedDateNum);

	void updateStopFlag(List<Integer> terminalIds, String stopFlag) throws IctException;

	List<Integer> findStopped(Integer failedDateNum);

	/** of the given stopped terminals, those with a successful fix since they were stopped */
	List<Integer> findLocatedSinceStop(List<Integer> terminalIds);
}
