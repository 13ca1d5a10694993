/*
 * JAX-RPC service interface for reaching the address-lookup port: the configured endpoint address,
 * a stub for that address, or a stub for a caller-given URL.
 */
package com.solbetix.base.ws.addressByLonLati.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * AddressByLonLati.java
 */
public interface AddressByLonLati extends Service {
    public String getaddressByLonLatiHttpPortAddress();

    public AddressByLonLatiPortType getaddressByLonLatiHttpPort() throws ServiceException;

    public AddressByLonLatiPortType getaddressByLonLatiHttpPort(URL portAddress) throws ServiceException;
}
