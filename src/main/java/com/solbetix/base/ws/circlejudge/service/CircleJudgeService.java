package com.solbetix.base.ws.circlejudge.service;

/**
 * JAX-RPC service view of the circle-judge service; CircleJudgeServiceLocator implements it.
 */
public interface CircleJudgeService extends javax.xml.rpc.Service {
    public java.lang.String getCircleJudgeAddress();

    public com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType getCircleJudge() throws javax.xml.rpc.ServiceException;

    public com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType getCircleJudge(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
