/*
 * Describes a JAX-RPC Service that hands out Service1Soap_PortType stubs for two ports, SOAP and
 * SOAP 1.2. Stubs can be obtained with or without a caller-supplied URL, and there is an address
 * accessor for each port.
 */
package com.solbetix.base.ws.voice.check;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * 声纹服务接口
 */
public interface Service1 extends Service {
    public java.lang.String getService1Soap12Address();

    public Service1Soap_PortType getService1Soap12() throws ServiceException;

    public Service1Soap_PortType getService1Soap12(URL portAddress) throws ServiceException;

    public java.lang.String getService1SoapAddress();

    public Service1Soap_PortType getService1Soap() throws ServiceException;

    public Service1Soap_PortType getService1Soap(URL portAddress) throws ServiceException;
}
