/*
 * Collects element text during a SAX parse; read getProps after parsing ends.
 */
package com.solbetix.base.util;

import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX 处理器: 把每个元素的文本按小写的元素名存入 Properties
 */
public class ConfigParser extends DefaultHandler {

	private Properties props = new Properties();
	private StringBuilder text = new StringBuilder();

	public Properties getProps() {
		return props;
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Clearing at every start keeps a parent's text from merging with its children's. A parent
		// only keeps the text after its last child ends.
		text.setLength(0);
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		if (value.length() > 0) {
			// Blank text is skipped, and a repeated name overwrites the earlier value; for
			// example, two Host elements leave the last one under host.
			props.setProperty(qName.toLowerCase(), value);
		}
		text.setLength(0);
	}
}
