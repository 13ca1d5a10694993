package standin.clients;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;

/**
 * Serves one Axis rpc/encoded service of the client stand-ins at http://localhost:port/services/name
 * (an AxisServer behind the JDK's HTTP server).
 */
final class AxisHost {

	private AxisHost() {
	}

	/** the service object for className with its allowed methods, in the given namespace */
	static SOAPService service(Class<?> className, String namespace, String allowedMethods) {
		SOAPService service = new SOAPService(new RPCProvider());
		service.setOption("className", className.getName());
		service.setOption("allowedMethods", allowedMethods);
		service.getServiceDescription().setDefaultNamespace(namespace);
		return service;
	}

	/** maps a bean class (and, with arrayQName, its array) to soap-encoded types */
	static void bean(SOAPService service, Class<?> bean, QName qname, QName arrayQName) {
		TypeMapping tm = (TypeMapping) service.getTypeMappingRegistry().getOrMakeTypeMapping(
				"http://schemas.xmlsoap.org/soap/encoding/");
		tm.register(bean, qname, new BeanSerializerFactory(bean, qname), new BeanDeserializerFactory(bean, qname));
		if (arrayQName != null) {
			Class<?> array = java.lang.reflect.Array.newInstance(bean, 0).getClass();
			tm.register(array, arrayQName, new ArraySerializerFactory(qname, null), new ArrayDeserializerFactory());
		}
	}

	static HttpServer start(int port, final String name, SOAPService service) throws IOException {
		SimpleProvider config = new SimpleProvider();
		config.deployService(name, service);
		final AxisServer engine = new AxisServer(config);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/services/" + name, new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				MessageContext mc = new MessageContext(engine);
				Message response;
				int code = 200;
				try {
					mc.setTargetService(name);
					mc.setRequestMessage(new Message(ex.getRequestBody(), false,
							ex.getRequestHeaders().getFirst("Content-Type"), null));
					engine.invoke(mc);
					response = mc.getResponseMessage();
				} catch (AxisFault fault) {
					response = new Message(fault);
					code = 500;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try {
					response.writeTo(body);
					ex.getResponseHeaders().set("Content-Type", response.getContentType(mc.getSOAPConstants()));
				} catch (Exception e) {
					throw new IOException(e);
				}
				ex.sendResponseHeaders(code, body.size());
				OutputStream out = ex.getResponseBody();
				out.write(body.toByteArray());
				out.close();
			}
		});
		server.start();
		return server;
	}
}
