package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;

/**
 * HTTP front for the Axis SOAP stand-ins (not a stand-in itself): an Axis engine configured from a
 * WSDD text, served by the JDK HTTP server on localhost; the last path segment names the service.
 */
public final class AxisHost {
	private AxisHost() {
	}

	public static HttpServer start(int port, String wsdd) throws IOException {
		final AxisServer engine = new AxisServer(new FileProvider(new ByteArrayInputStream(wsdd.getBytes("UTF-8"))));
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath();
				MessageContext mc = new MessageContext(engine);
				mc.setTargetService(path.substring(path.lastIndexOf('/') + 1));
				mc.setRequestMessage(new Message(ex.getRequestBody(), false,
						ex.getRequestHeaders().getFirst("Content-Type"), null));
				Message response;
				int status = 200;
				try {
					engine.invoke(mc);
					response = mc.getResponseMessage();
				} catch (Exception e) {
					response = new Message(AxisFault.makeFault(e));
					response.setMessageContext(mc);
					status = 500;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				if (response != null) {
					try {
						response.writeTo(body);
					} catch (Exception e) {
						throw new IOException(e.toString());
					}
					ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
				}
				ex.sendResponseHeaders(status, body.size() == 0 ? -1 : body.size());
				OutputStream out = ex.getResponseBody();
				out.write(body.toByteArray());
				out.close();
			}
		});
		http.start();
		return http;
	}
}
