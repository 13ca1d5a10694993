/*
 * Parses XML with SAX into Properties kept in props. parse treats its argument as a classpath
 * resource name when it ends in .xml, and as the XML text itself otherwise. It runs a ConfigParser
 * handler over the input and then stores the handler's properties.
 */
package com.solbetix.base.util;

import java.io.StringReader;
import java.net.URL;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class ParseXML {
	private Properties props;

	public Properties getProps() {
		return props;
	}

	public void parse(String filename) throws Exception {
		try {
			ConfigParser handler = new ConfigParser();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			// Do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser();

			// Parse the input
			if (filename.endsWith(".xml")) {
				// Class.getResource resolves the name relative to this class's package unless it
				// starts with '/'.
				URL confURL = this.getClass().getResource(filename);
				if (confURL == null) {
					System.out.println("error");
				}
				parser.parse(confURL.toString(), handler);
			} else {
				InputSource is = new InputSource();
				StringReader xmlStr = new StringReader(filename);
				is.setCharacterStream(xmlStr);
				parser.parse(is, handler);
			}
			// Assigned only after a successful parse, so on failure props still holds the previous
			// parse's properties.
			props = handler.getProps();
		} catch (Exception e) {
			System.out.println(e.toString());
			throw e;
		}

	}

}
