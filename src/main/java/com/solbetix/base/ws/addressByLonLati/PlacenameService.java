/*
 * Resolves a coordinate-carrying PlacenameInfo into one with its placename set.
 */
package com.solbetix.base.ws.addressByLonLati;

public interface PlacenameService {
	public PlacenameInfo getPlacenameInfo(PlacenameInfo placenameInfo);
}
