package com.solbetix.base.ws.autoReport.service;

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

/**
 * AutoReportServiceLocator.java
 */
public class AutoReportServiceLocator extends Service implements AutoReportService {

	/**
	 * Client-side locator for the single port AutoReport. That name must match in getPort,
	 * getPorts and setEndpointAddress.
	 */
	public AutoReportServiceLocator() {
	}

	public AutoReportServiceLocator(EngineConfiguration config) {
		super(config);
	}

	public AutoReportServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for AutoReport
	private String AutoReport_address = "http://localhost:8080/ictserver/services/AutoReport";

	/**
	 * Each getter reads this field at call time, so setEndpointAddress affects only stubs created
	 * afterwards.
	 */
	public String getAutoReportAddress() {
		return AutoReport_address;
	}

	// The WSDD service name defaults to the port name.
	private String AutoReportWSDDServiceName = "AutoReport";

	public String getAutoReportWSDDServiceName() {
		return AutoReportWSDDServiceName;
	}

	public void setAutoReportWSDDServiceName(String name) {
		AutoReportWSDDServiceName = name;
	}

	public AutoReport_PortType getAutoReport() throws ServiceException {
		URL endpoint;
		try {
			// A malformed address fails here as ServiceException, not when it is set.
			endpoint = new URL(AutoReport_address);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getAutoReport(endpoint);
	}

	public AutoReport_PortType getAutoReport(URL portAddress) throws ServiceException {
		try {
			// Returns null instead of throwing when Axis cannot build the stub, so callers must
			// check for null.
			AutoReportBindingStub _stub = new AutoReportBindingStub(portAddress, this);
			_stub.setPortName(getAutoReportWSDDServiceName());
			return _stub;
		} catch (AxisFault e) {
			return null;
		}
	}

	public void setAutoReportEndpointAddress(String address) {
		AutoReport_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		try {
			if (AutoReport_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
				AutoReportBindingStub _stub = new AutoReportBindingStub(new URL(AutoReport_address), this);
				_stub.setPortName(getAutoReportWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			// Any failure, including a malformed address, is wrapped in ServiceException.
			throw new ServiceException(t);
		}
		throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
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
		// Only the local part is compared; the namespace is ignored.
		if ("AutoReport".equals(inputPortName)) {
			return getAutoReport();
		} else {
			// Other names get the same stub relabeled with the requested name. getPort throws
			// first on a non-matching interface, so the cast holds.
			Remote _stub = getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public QName getServiceName() {
		// This namespace must match the one used in getPorts.
		return new QName("http://localhost:8080/ictserver/services/AutoReport", "AutoReportService");
	}

	private HashSet ports = null;

	public Iterator getPorts() {
		// The set is built on the first call and reused afterwards.
		if (ports == null) {
			ports = new HashSet();
			ports.add(new QName("http://localhost:8080/ictserver/services/AutoReport", "AutoReport"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(String portName, String address) throws ServiceException {

		if ("AutoReport".equals(portName)) {
			setAutoReportEndpointAddress(address);
		} else { // Unknown Port Name
			throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(QName portName, String address)
			throws ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
