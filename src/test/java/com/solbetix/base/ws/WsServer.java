/*
 * Runs one embedded Jetty with Axis's servlet over the base webapp directory, so tests reach the
 * services over real HTTP. start() guards a static server: every helper calls it, and only the
 * first call builds the server. The from() methods rely on the ForwardedRequestCustomizer, because
 * the header they add is what Jetty takes as the client address. set() edits the common.properties
 * settings in place and answers the old value so callers can put it back.
 */
package com.solbetix.base.ws;

import com.solbetix.TestDb;

import java.net.URL;
import java.util.Hashtable;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.transport.http.AxisServlet;
import org.apache.axis.transport.http.HTTPConstants;
import org.eclipse.jetty.server.ForwardedRequestCustomizer;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * The base webapp's AxisServlet with src/main/webapp/WEB-INF/server-config.wsdd on
 * localhost:19501/ictmapserver (started once per test run). A call may pose as another caller
 * address through X-Forwarded-For.
 */
public final class WsServer {
	private static final int PORT = 19501;
	private static Server server;

	private WsServer() {
	}

	/**
	 * Synchronized so that two concurrent first callers cannot both build a server. Nothing here
	 * stops the server, so it lives for the rest of the JVM.
	 */
	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		TestDb.use();
		server = new Server();
		HttpConfiguration config = new HttpConfiguration();
		// With this customizer Jetty replaces the request's remote address with the
		// X-Forwarded-For value, which is how from() changes the apparent caller.
		config.addCustomizer(new ForwardedRequestCustomizer());
		ServerConnector connector = new ServerConnector(server, new HttpConnectionFactory(config));
		connector.setHost("127.0.0.1");
		connector.setPort(PORT);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/ictmapserver");
		// The resource base lets AxisServlet find WEB-INF/server-config.wsdd under
		// src/main/webapp; the path is relative to the working directory.
		context.setResourceBase("src/main/webapp");
		context.addServlet(AxisServlet.class, "/services/*");
		server.setHandler(context);
		server.start();
	}

	/** Address of the named service. */
	public static String url(String service) throws Exception {
		start();
		return "http://127.0.0.1:" + PORT + "/ictmapserver/services/" + service;
	}

	/** An rpc call of the named service's operation. */
	public static Call call(String service, String namespace, String operation) throws Exception {
		start();
		// Uses a plain Service without WSDL, so callers supply type mappings and return types
		// themselves where they need them.
		Call call = (Call) new Service().createCall();
		call.setTargetEndpointAddress(new URL(url(service)));
		call.setOperationName(new QName(namespace, operation));
		return call;
	}

	/** Makes the call come from the given address, as seen by the service. */
	public static void from(Call call, String ip) {
		// A new header table replaces any REQUEST_HEADERS set on the call before.
		Hashtable<String, String> headers = new Hashtable<String, String>();
		headers.put("X-Forwarded-For", ip);
		call.setProperty(HTTPConstants.REQUEST_HEADERS, headers);
	}

	/** Makes the stub's calls come from the given address, as seen by the service. */
	public static void from(org.apache.axis.client.Stub stub, String ip) {
		Hashtable<String, String> headers = new Hashtable<String, String>();
		headers.put("X-Forwarded-For", ip);
		// Set on the stub, so it applies to every later call made through that stub.
		stub._setProperty(HTTPConstants.REQUEST_HEADERS, headers);
	}

	/** Points a setting of common.properties elsewhere (null: back to the file's value); answers the old value. */
	public static String set(String key, String value) {
		java.util.Properties settings = com.solbetix.core.PropertiesManager.getProperties("common.properties");
		// Properties.setProperty and remove both answer the previous value, or null if the key was
		// absent. Passing that null back later removes the key again.
		return (String) (value == null ? settings.remove(key) : settings.setProperty(key, value));
	}
}
