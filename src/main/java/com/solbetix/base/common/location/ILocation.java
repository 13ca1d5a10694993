/*
 * Contract for a locating step that takes a LocationEntry and returns one.
 */
package com.solbetix.base.common.location;

/**
 * 定位接口
 */
public interface ILocation {
	public LocationEntry Location(LocationEntry locationEntry);
}
