/*
 * JAX-RPC service interface exposing the AutoReport endpoint address and stubs for that address or
 * a caller-given URL.
 */
package com.solbetix.base.ws.autoReport.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * AutoReportService.java
 */
public interface AutoReportService extends Service {
	public String getAutoReportAddress();
	public AutoReport_PortType getAutoReport() throws ServiceException;
	public AutoReport_PortType getAutoReport(URL portAddress) throws ServiceException;
}
