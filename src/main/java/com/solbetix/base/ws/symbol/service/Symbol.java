/*
 * JAX-RPC service contract for the Symbol lookup, exposing two ports, SymbolSoap and SymbolSoap12.
 * Each is reachable at its stored address or at a caller-supplied URL, and both are typed as
 * SymbolSoap_PortType.
 */
package com.solbetix.base.ws.symbol.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Symbol extends Service {
    public String getSymbolSoapAddress();

    public SymbolSoap_PortType getSymbolSoap() throws ServiceException;

    public SymbolSoap_PortType getSymbolSoap(URL portAddress) throws ServiceException;

    public String getSymbolSoap12Address();

    public SymbolSoap_PortType getSymbolSoap12() throws ServiceException;

    public SymbolSoap_PortType getSymbolSoap12(URL portAddress) throws ServiceException;
}
