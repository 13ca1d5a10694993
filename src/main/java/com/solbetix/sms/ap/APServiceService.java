/*
 * Client service contract for the SMS web service: gives its endpoint address and builds a port
 * proxy for the default or a given URL.
 */
package com.solbetix.sms.ap;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface APServiceService extends Service {

/**
 * 短信服务。发送短信等。
 */
    public String getAPServiceAddress();

    public APService_PortType getAPService() throws ServiceException;

    public APService_PortType getAPService(URL portAddress) throws ServiceException;
}
