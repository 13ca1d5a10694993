/*
 * Remote contract that CircleJudgeSoapBindingStub implements on the client side; transport and
 * SOAP failures reach the caller as RemoteException.
 */
package com.solbetix.base.ws.circlejudge.service;

/**
 * Circle judgement: for each of the comma-separated numbers, whether it lies within radius (metres)
 * of the given longitude/latitude; one JudgeResult per number, in the order given.
 */
public interface CircleJudge_PortType extends java.rmi.Remote {
    public com.solbetix.base.ws.circlejudge.service.JudgeResult[] getCircleJudge(com.solbetix.base.ws.circlejudge.service.JudgeParameter judgeParameter) throws java.rmi.RemoteException;
}
