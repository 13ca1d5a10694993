/*
 * Passes corporation location records straight to the injected DAO, singly or as a batch, and adds
 * no checks of its own.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.CorpLocationDao;
import com.solbetix.base.model.CorpLocation;
import com.solbetix.base.service.CorpLocationService;
import com.solbetix.core.exception.IctException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CorpLocationServiceImpl implements CorpLocationService{

	private CorpLocationDao dao;
	
	/**
	 * The DAO arrives through Spring setter injection, and both insert methods dereference it, so
	 * they fail until it is set.
	 */
	@Autowired
	public void setDao(CorpLocationDao dao) {
		this.dao = dao;
	}

	public void insertLocation(CorpLocation location) throws IctException {
		dao.insert(location);
	}

	public void insertLocations(List<CorpLocation> locations)
			throws IctException {
		dao.inserts(locations);
	}
}
