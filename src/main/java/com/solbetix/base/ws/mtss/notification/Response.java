/*
 * Bean filled by Axis's bean deserializer through setResultCode, so the property name must match
 * the reply's element.
 */
package com.solbetix.base.ws.mtss.notification;

/**
 * Answer of a customer's GPS-status notification endpoint.
 */
public class Response implements java.io.Serializable {
    private java.lang.String resultCode;

    public java.lang.String getResultCode() {
        return resultCode;
    }

    public void setResultCode(java.lang.String resultCode) {
        this.resultCode = resultCode;
    }
}
