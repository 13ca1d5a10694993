/*
 * Stand-in for the dispatcher servlet of the terminal XML-over-HTTP framework com.jshx.ictjs.httptransfer
 * (an outside library not in any registry). A terminal posts <KET><Head>..</Head><XxxReq>..</XxxReq></KET>
 * (UTF-8); the servlet picks the command by the request element, binds <Head> and each child of the
 * request element to the RequestXML (child C -> setC on the object of getXxxReq(), names matched ignoring
 * case, an empty element stays null), runs a new Command and writes ResponseXML.toString() back.
 *
 * Init-params (web.xml): param-name = request element, param-value = "<RequestXML class> <Command class>",
 * e.g. LoginReq -> "com.solbetix.base.http.requestXML.LoginReqXML com.solbetix.base.http.command.LoginCommand".
 * Classes are loaded at the first request that needs them. An unreadable body or an unknown request element
 * is answered 400; a command that throws, 500.
 */
package com.jshx.ictjs.httptransfer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransferServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Log LOGGER = LogFactory.getLog(HttpTransferServlet.class);

	/** request element -> {RequestXML class, Command class} */
	private final Map<String, String[]> commands = new HashMap<String, String[]>();

	@Override
	public void init() {
		for (Enumeration<String> names = getInitParameterNames(); names.hasMoreElements();) {
			String name = names.nextElement();
			commands.put(name, getInitParameter(name).trim().split("[\\s,]+"));
		}
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		Element head = null;
		Element body = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element ket = factory.newDocumentBuilder().parse(req.getInputStream()).getDocumentElement();
			for (Node n = ket.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					if ("Head".equalsIgnoreCase(n.getNodeName())) {
						head = (Element) n;
					} else if (body == null) {
						body = (Element) n;
					}
				}
			}
		} catch (Exception e) {
			LOGGER.warn("unreadable request: " + e);
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "not a KET request");
			return;
		}
		String[] classes = body == null ? null : commands.get(body.getNodeName());
		if (classes == null) {
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "no command for this request");
			return;
		}

		RequestXML request;
		Command command;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			request = (RequestXML) Class.forName(classes[0], true, loader).newInstance();
			command = (Command) Class.forName(classes[1], true, loader).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ServletException("command " + body.getNodeName() + " not available", e);
		}
		try {
			if (head != null) {
				bind(request.getHead(), head);
			}
			Method getter = method(request.getClass(), "get" + body.getNodeName(), 0);
			if (getter != null) {
				bind(getter.invoke(request), body);
			}
		} catch (Exception e) {
			LOGGER.warn("request " + body.getNodeName() + " not bound: " + e);
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "bad value in " + body.getNodeName());
			return;
		}

		ResponseXML response = command.execute(request);
		resp.setContentType("text/xml; charset=UTF-8");
		resp.getOutputStream().write(response.toString().getBytes("UTF-8"));
	}

	/** Each child element C -> target.setC(text); String or Integer setters. */
	private static void bind(Object target, Element element) throws Exception {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Method setter = method(target.getClass(), "set" + n.getNodeName(), 1);
			if (setter == null) {
				continue;
			}
			String text = n.getTextContent();
			Object value = text.length() == 0 ? null : text;
			if (value != null && setter.getParameterTypes()[0] == Integer.class) {
				value = Integer.valueOf(text.trim());
			}
			setter.invoke(target, value);
		}
	}

	private static Method method(Class<?> type, String name, int parameters) {
		for (Method m : type.getMethods()) {
			if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == parameters) {
				return m;
			}
		}
		return null;
	}
}
