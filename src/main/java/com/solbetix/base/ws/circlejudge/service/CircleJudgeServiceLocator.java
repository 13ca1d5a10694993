/*
 * Builds client stubs for the circle-judge port. getCircleJudge makes a new
 * CircleJudgeSoapBindingStub on each call, with this locator as its Service. The stub is aimed at
 * the current address, which starts at a local default until setCircleJudgeEndpointAddress
 * replaces it.
 */
package com.solbetix.base.ws.circlejudge.service;

/**
 * Axis client locator of the circle-judge service; getCircleJudge builds a new CircleJudgeSoapBindingStub
 * at the address set last.
 */
public class CircleJudgeServiceLocator extends org.apache.axis.client.Service {

    private java.lang.String CircleJudge_address = "http://localhost:8080/ictjc/services/CircleJudge";

    public CircleJudgeServiceLocator() {
    }

    public CircleJudge_PortType getCircleJudge() throws javax.xml.rpc.ServiceException {
        try {
            CircleJudgeSoapBindingStub _stub = new CircleJudgeSoapBindingStub(new java.net.URL(CircleJudge_address), this);
            _stub.setPortName("CircleJudge");
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // A stub that cannot be constructed yields null rather than an exception, so callers
            // must check the result.
            return null;
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public void setCircleJudgeEndpointAddress(java.lang.String address) {
        CircleJudge_address = address;
    }
}
