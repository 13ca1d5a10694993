/*
 * Serializable bean carrying the fields of a pushed location result, all as plain Strings with no
 * parsing or validation, so times, codes and the port arrive as text. Each field has a plain
 * getter and setter, which gives the JavaBean property shape that bean mappers match by name.
 */
package com.solbetix.locationPlatform.ws.server.location;

/**
 * A location result pushed by the location platform (LocRes.locationResponse).
 */
public class LocationResponseRequest implements java.io.Serializable {
	/**
	 * The port and push address are text, so whoever uses a numeric port must parse it.
	 */
	private String locPort;
	private String locPushIP;
	private String oriReqTime;
	private String outLocType;
	private String owner;
	private String remoteAddr;
	/**
	 * statusCode and statusDesc come as a pair; nothing here ties their values together or checks
	 * the code.
	 */
	private String statusCode;
	private String statusDesc;
	private String systemTime;
	private String resTime;

	public String getLocPort() {
		return locPort;
	}

	public void setLocPort(String locPort) {
		this.locPort = locPort;
	}

	public String getLocPushIP() {
		return locPushIP;
	}

	public void setLocPushIP(String locPushIP) {
		this.locPushIP = locPushIP;
	}

	public String getOriReqTime() {
		return oriReqTime;
	}

	public void setOriReqTime(String oriReqTime) {
		this.oriReqTime = oriReqTime;
	}

	public String getOutLocType() {
		return outLocType;
	}

	public void setOutLocType(String outLocType) {
		this.outLocType = outLocType;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getSystemTime() {
		return systemTime;
	}

	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}

	public String getResTime() {
		return resTime;
	}

	public void setResTime(String resTime) {
		this.resTime = resTime;
	}
}
