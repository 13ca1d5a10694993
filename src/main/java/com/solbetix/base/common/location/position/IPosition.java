/*
 * Contract for testing whether point (x, y) lies inside an area named by positionInfo.
 */
package com.solbetix.base.common.location.position;

public interface IPosition {
	
	public boolean getPositionStatus(double x, double y, String positionInfo);
}
