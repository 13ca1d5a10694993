/*
 * Serves the AutoReport port by fetching the autoReportImpl bean on every call and forwarding all
 * six arguments and its result unchanged.
 */
package com.solbetix.base.ws.autoReport.service;

import com.solbetix.base.ws.autoReport.AutoReport;
import com.solbetix.core.BeanProvider;

import java.rmi.RemoteException;

public class AutoReportImpl implements AutoReport_PortType {


	public String autoReportNum(String stime, String etime, Integer num1, Integer num2, Integer num3, Integer num4) throws RemoteException {
		return ((AutoReport) BeanProvider.getBean("autoReportImpl")).autoReportNum(stime, etime, num1, num2, num3, num4);
	}
}
