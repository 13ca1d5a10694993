/*
 * Serializable holder for a service reply: a result code, a response id and an array of result
 * objects.
 */
package com.solbetix.base.ws.tools;

import java.io.Serializable;

public class ResponseResult implements Serializable {

	/**
	 * Boxed, so null means no code was set.
	 */
	private Integer resultCode;

	private Integer responseId;
	
	private Object[] result;

	/**
	 * @return the resultCode
	 */
	public Integer getResultCode() {
		return resultCode;
	}

	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * @return the responseId
	 */
	public Integer getResponseId() {
		return responseId;
	}

	/**
	 * @param responseId the responseId to set
	 */
	public void setResponseId(Integer responseId) {
		this.responseId = responseId;
	}

	/**
	 * @return the result
	 */
	public Object[] getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(Object[] result) {
		// Stores the caller's array itself, so later changes to that array show through getResult.
		this.result = result;
	}
}
