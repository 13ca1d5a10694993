/*
 * DB_CLOSE_DELAY=-1 keeps the named database alive for the whole JVM, so test classes share rows
 * and must use distinct ids.
 */
package com.solbetix;

/**
 * Points the shipped Spring context at a fresh in-memory H2 database for the tests.
 */
public final class TestDb {
	private TestDb() {
	}

	public static void use() {
		System.setProperty("jdbc.url", "jdbc:h2:mem:ictmap;MODE=Oracle;DB_CLOSE_DELAY=-1");
	}
}
