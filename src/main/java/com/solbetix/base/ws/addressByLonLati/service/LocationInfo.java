/*
 * Carries one findSymbol answer as a plain serializable bean: the queried Point, the caller's
 * stream number, the place name, and a numeric return code with its text. Fields are only read and
 * written through their getters and setters, with no checks. Unset objects stay null and an unset
 * returnCode stays 0.
 */
package com.solbetix.base.ws.addressByLonLati.service;

/**
 * One findSymbol result: the point, the caller's stream number, the place name and a return code
 * with its description.
 */
public class LocationInfo implements java.io.Serializable {
	private Point point;
	private String streamNo;
	private String location;
	/**
	 * Defaults to 0 until set, so a missing code cannot be told apart from a code of 0.
	 */
	private int returnCode;
	private String returnCodeDescription;

	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnCodeDescription() {
		return returnCodeDescription;
	}

	public void setReturnCodeDescription(String returnCodeDescription) {
		this.returnCodeDescription = returnCodeDescription;
	}
}
