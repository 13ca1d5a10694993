/*
 * Declares login by imei and mobile, returning a LoginTerminal, and Terminal lookup by imei; both
 * may throw any Exception.
 */
package com.solbetix.hxmap.service;

import com.solbetix.hxmap.http.model.LoginTerminal;
import com.solbetix.hxmap.model.Terminal;

public interface TerminalService {

	LoginTerminal loginWtinTel(String imei, String mobile) throws Exception;

	Terminal select(String imei) throws Exception;

}
