package com.solbetix.base.service;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.exception.IctException;

import java.util.List;

/**
 * Single and batch inserts of CorpLocation. Both may throw IctException.
 */
public interface CorpLocationService{
	/** 
     * 功能描述：插入定位信息
     * @param location
     * @throws IctException    
     */
	void insertLocation(CorpLocation location) throws IctException;

	/** 
     * 功能描述：批量插入定位信息
     * @param locations
     * @throws IctException    
     */
	void insertLocations(List<CorpLocation> locations) throws IctException;
}
