/*
 * Bean holding the reply fields of addGPSPosInfo. Axis's bean serializer and deserializer fill it
 * through the getter and setter pairs, so the property names must match the element names of the
 * reply.
 */
package com.solbetix.base.ws.gpsreport.service;

/**
 * Reply of the GPS report service: the request's transaction ID and timestamp with a result code and its text (GPSReportResult).
 */
public class Response implements java.io.Serializable {
	/**
	 * All four values are kept as strings exactly as sent, the result code included.
	 */
	private String transactionID;
	private String timeStamp;
	private String resultCode;
	private String resultMsg;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
}
