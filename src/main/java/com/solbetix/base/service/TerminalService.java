/*
 * Declares two login overloads that return a LoginTerminal, one of which also takes a client id,
 * plus a lookup of a terminal by id.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.Terminal;

public interface TerminalService {

	LoginTerminal loginWtinTel(String loginId, String password) throws Exception;

	LoginTerminal loginWtinTel(String loginId, String password, String clientId) throws Exception;

	Terminal select(Integer terminalId) throws Exception;

}
