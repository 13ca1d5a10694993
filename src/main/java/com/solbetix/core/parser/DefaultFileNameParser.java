/*
 * Identity parser that returns the given name unchanged, null included.
 */
package com.solbetix.core.parser;

public class DefaultFileNameParser extends FileNameParser {

	@Override
	public String parser(String name) {
		return name;
	}

}
