/*
 * Query access to coordinate sets, using a CoordinateSet as the query parameter.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.CoordinateSet;

import java.util.List;

public interface CoordinateSetDao {

	List<CoordinateSet> query(CoordinateSet coordinateSet);
}
