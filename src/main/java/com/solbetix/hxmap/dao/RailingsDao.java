/*
 * Contract that loads one Railings record by its string id.
 */
package com.solbetix.hxmap.dao;

import com.solbetix.base.model.Railings;

public interface RailingsDao {

	Railings select(String id);

}
