/*
 * Lookup contract that returns the CoordinateSet rows matching a CoordinateSet used as criteria.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.base.model.CoordinateSet;

import java.util.List;

public interface CoordinateSetDao {

	List<CoordinateSet> query(CoordinateSet coordinateSet);
}
