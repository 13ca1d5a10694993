/*
 * Lets a client read the location port's address and obtain port proxies, either at the configured
 * address or at a given URL.
 */
package com.solbetix.base.ws.cellid.service;

import java.net.URL;

import javax.xml.rpc.Service;

public interface TerminalLocationService extends Service {
    public String getTerminalLocationAddress();

    public TerminalLocation_PortType getTerminalLocation() throws javax.xml.rpc.ServiceException;

    public TerminalLocation_PortType getTerminalLocation(URL portAddress) throws javax.xml.rpc.ServiceException;
}
