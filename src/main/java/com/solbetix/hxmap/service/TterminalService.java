/*
 * Declares one operation that updates a stored Terminal.
 */
package com.solbetix.hxmap.service;

import com.solbetix.hxmap.model.Terminal;

public interface TterminalService {
	void update(Terminal terminal);
}
