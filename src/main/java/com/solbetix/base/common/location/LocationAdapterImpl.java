/*
 * Implements LocationAdapter so a LocationEntry can be handed to executeLocationResult; the
 * constructor and that method each throw an Error whenever they run.
 */
package com.solbetix.base.common.location;

import org.apache.log4j.Logger;

import unnamed.LocationAdapter;

/**
 * Client application adapter implementation class
 */
public class LocationAdapterImpl implements LocationAdapter {
	private static Logger logger;

	public LocationAdapterImpl() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.solbetix.base.location cannot be resolved\n\tLocationAdapter cannot be resolved to a type\n");
	}

	public void executeLocationResult(LocationEntry entry) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
