/*
 * Builds client stubs for the PlatformService port on top of the Axis client Service. A caller may
 * change the endpoint address or port name through the setters. Stubs built afterwards pick up the
 * new values, because getPlatformService and getPort read the fields each time they create a
 * PlatformServiceBindingStub. QName lookups use the no-argument getPlatformService when the local
 * part is the known port name, and otherwise fall back to the interface-based getPort.
 */
package com.solbetix.platformService.ws.service.impl;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class PlatformServiceServiceLocator extends Service implements
		PlatformServiceService {

	private static final long serialVersionUID = 1L;

	public PlatformServiceServiceLocator() {
	}

	public PlatformServiceServiceLocator(EngineConfiguration config) {
		super(config);
	}

	public PlatformServiceServiceLocator(String wsdlLoc, QName sName)
			throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for PlatformService
	private String PlatformService_address = "http://localhost:8080/axis/services/PlatformService";

	public String getPlatformServiceAddress() {
		return PlatformService_address;
	}

	private String PlatformServiceWSDDServiceName = "PlatformService";

	public String getPlatformServiceWSDDServiceName() {
		return PlatformServiceWSDDServiceName;
	}

	/**
	 * Affects only stubs created after this call; stubs already handed out keep the name they were
	 * given.
	 */
	public void setPlatformServiceWSDDServiceName(String name) {
		PlatformServiceWSDDServiceName = name;
	}

	/**
	 * The stored address is parsed on each call, and a malformed one surfaces as ServiceException
	 * instead of MalformedURLException.
	 */
	public PlatformService_PortType getPlatformService()
			throws ServiceException {
		URL endpoint;
		try {
			endpoint = new URL(PlatformService_address);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getPlatformService(endpoint);
	}

	public PlatformService_PortType getPlatformService(URL portAddress)
			throws ServiceException {
		try {
			PlatformServiceBindingStub _stub = null;
			_stub = new PlatformServiceBindingStub(portAddress, this);
			_stub.setPortName(getPlatformServiceWSDDServiceName());
			return _stub;
		} catch (AxisFault e) {
			// A failed stub construction yields null instead of an exception, so callers of either
			// overload must check for null.
			return null;
		}
	}

	public void setPlatformServiceEndpointAddress(String address) {
		PlatformService_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public Remote getPort(Class serviceEndpointInterface)
			throws ServiceException {
		try {
			// Accepts the port type or any subtype of it; any failure inside this block, including
			// a bad address, is wrapped in ServiceException.
			if (PlatformService_PortType.class
					.isAssignableFrom(serviceEndpointInterface)) {
				PlatformServiceBindingStub _stub = new PlatformServiceBindingStub(
						new URL(PlatformService_address), this);
				_stub.setPortName(getPlatformServiceWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		// Reached when the requested interface is not the port type or one of its subtypes.
		throw new ServiceException(
				"There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null"
								: serviceEndpointInterface.getName()));
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public Remote getPort(QName portName, Class serviceEndpointInterface)
			throws ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		// For the known name the given interface is ignored and the stored address is used; any
		// other name still needs a matching interface and only relabels the resulting stub.
		if ("PlatformService".equals(inputPortName)) {
			return getPlatformService();
		} else {
			Remote _stub = getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public QName getServiceName() {
		return new QName("http://localhost:8080/axis/services/PlatformService",
				"PlatformServiceService");
	}

	private HashSet ports = null;

	/**
	 * The set is created lazily on the first call and only ever holds the one port QName.
	 */
	public Iterator getPorts() {
		if (ports == null) {
			ports = new HashSet();
			ports.add(new QName(
					"http://localhost:8080/axis/services/PlatformService",
					"PlatformService"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(String portName, String address)
			throws ServiceException {

		// The match is exact and case-sensitive; only the single known port name can have its
		// address changed.
		if ("PlatformService".equals(portName)) {
			setPlatformServiceEndpointAddress(address);
		} else { // Unknown Port Name
			throw new ServiceException(
					" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(QName portName, String address)
			throws ServiceException {
		// Only the local part is compared, so the namespace of the given QName plays no part.
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
