/*
 * Write access for corporation location records, either one at a time or as a whole list through
 * inserts.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.CorpLocation;
import com.solbetix.core.exception.IctException;

import java.util.List;

public interface CorpLocationDao {

	void insert(CorpLocation location) throws IctException;

	void inserts(List<CorpLocation> locations) throws IctException;
}
