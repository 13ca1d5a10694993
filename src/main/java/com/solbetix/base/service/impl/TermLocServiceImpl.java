/*
 * Thin service over TermLocDao for the failed-location job. It lists terminals, finds those that
 * failed over a range of days, records failures, picks terminals to stop, sets their stop flag and
 * can clear all failure rows. Reads return DAO results as they come, and every write wraps any
 * exception in IctRuntimeException. termLocDao must be injected before any call.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.TermLocDao;
import com.solbetix.base.model.LocFailedInfo;
import com.solbetix.base.service.TermLocService;
import com.solbetix.core.exception.IctRuntimeException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定位失败终端: terminals without a successful fix are listed in tb_location_failed and stopped
 * (tb_terminal.stop_flag = '1') when they failed on too many days.
 */
public class TermLocServiceImpl implements TermLocService {
	protected final Log logger = LogFactory.getLog(getClass());

	private TermLocDao termLocDao;

	public List<Integer> getTerminalIds() {
		return termLocDao.findTerminalIds();
	}

	/**
	 * Terminals with failed fixes and no successful one from start days ago to end days ago
	 * (0 = today).
	 */
	public List<LocFailedInfo> getInIds(Integer start, Integer end) {
		return termLocDao.findFailedInDays(start, end);
	}

	public void saveLocFailed(LocFailedInfo lf) {
		try {
			// Catching Exception means runtime failures are wrapped too, and each arrives with the
			// original as the cause.
			termLocDao.insertLocFailed(lf);
		} catch (Exception e) {
			throw new IctRuntimeException(e);
		}
	}

	/**
	 * Terminals still locating whose failure rows reach stopDateNum failed days.
	 */
	public List<Integer> queryLocStop(Integer stopDateNum) {
		return termLocDao.findStopCandidates(stopDateNum);
	}

	public void stopLocTerminals(List<Integer> terminalIds) {
		// An empty list skips the DAO, so no update with an empty id set is issued; a null list
		// throws NullPointerException here.
		if (terminalIds.isEmpty()) {
			return;
		}
		try {
			// The value 1 marks the terminals as stopped, and TermLocStopServiceImpl writes 0 to
			// resume them.
			termLocDao.updateStopFlag(terminalIds, "1");
		} catch (Exception e) {
			throw new IctRuntimeException(e);
		}
	}

	public List<LocFailedInfo> queryLocFailedInfo() {
		return termLocDao.findLocFailed();
	}

	public void deleteLocFailedAll() {
		try {
			// Removes every failure row, with no condition.
			termLocDao.deleteLocFailed();
		} catch (Exception e) {
			throw new IctRuntimeException(e);
		}
	}

	public List<Integer> queryLocStopAll(Integer maxFailNum) {
		return termLocDao.findStopped(maxFailNum);
	}

	public TermLocDao getTermLocDao() {
		return termLocDao;
	}

	public void setTermLocDao(TermLocDao termLocDao) {
		this.termLocDao = termLocDao;
	}
}
