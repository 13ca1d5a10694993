/*
 * JAX-RPC service view of the location report endpoint, giving its default address and port-type
 * proxies for that address or a supplied URL.
 */
package com.solbetix.base.ws.gpsreport.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LocationReportService extends Service {
    public String getLocationReportAddress();

    public LocationReport_PortType getLocationReport() throws ServiceException;

    public LocationReport_PortType getLocationReport(URL portAddress) throws ServiceException;
}
