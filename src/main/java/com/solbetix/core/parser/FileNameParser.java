/*
 * Abstract hook that maps a file name to another string, defined by subclasses.
 */
package com.solbetix.core.parser;

public abstract class FileNameParser {

	public abstract String parser(String name);
}
