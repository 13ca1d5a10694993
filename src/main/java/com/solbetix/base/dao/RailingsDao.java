/*
 * Read access to railings, fetching one fence record by its id.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.Railings;

public interface RailingsDao {

	Railings select(Integer id);
}
