/*
 * locating asks the DAO which of the given ids have a fix. It resumes those terminals by writing
 * stop flag 0 and sends the remaining ids to LocationCenter.locationBySys. termLocDao must be
 * injected first.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.common.location.LocationCenter;
import com.solbetix.base.dao.TermLocDao;
import com.solbetix.base.service.TermLocStopService;
import com.solbetix.core.exception.IctRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stopped terminals with a successful fix since they were stopped are resumed; the others are
 * located again (system request), so a later run can resume them.
 */
public class TermLocStopServiceImpl implements TermLocStopService {

	private TermLocDao termLocDao;

	public void locating(List<Integer> ids) {
		List<Integer> located = termLocDao.findLocatedSinceStop(ids);
		// ids is copied, so removeAll leaves the caller's list untouched. For example, ids [1,2,3]
		// with located [2] leaves rest as [1,3].
		List<Integer> rest = new ArrayList<Integer>(ids);
		rest.removeAll(located);
		try {
			// Resuming comes before the new locating. If the update throws, the call ends and no
			// location request is sent.
			if (!located.isEmpty()) {
				termLocDao.updateStopFlag(located, "0");
			}
		} catch (Exception e) {
			throw new IctRuntimeException(e);
		}
		if (!rest.isEmpty()) {
			LocationCenter.locationBySys(rest);
		}
	}

	public TermLocDao getTermLocDao() {
		return termLocDao;
	}

	public void setTermLocDao(TermLocDao termLocDao) {
		this.termLocDao = termLocDao;
	}
}
