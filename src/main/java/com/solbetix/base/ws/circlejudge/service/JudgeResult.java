/*
 * Bean read from each item of the reply array; its single string field carries the judgement for
 * one number.
 */
package com.solbetix.base.ws.circlejudge.service;

/**
 * The judgement for one number of a JudgeParameter.
 */
public class JudgeResult implements java.io.Serializable {
    private java.lang.String result;

    public java.lang.String getResult() {
        return result;
    }

    public void setResult(java.lang.String result) {
        this.result = result;
    }
}
