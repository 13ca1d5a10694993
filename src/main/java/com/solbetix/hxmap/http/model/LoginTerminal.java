/*
 * Carries only what a login needs from the terminal row, the inherited id and locationImsi;
 * TerminalServiceImpl.loginWtinTel casts the first query row to it.
 */
package com.solbetix.hxmap.http.model;

/**
 * The terminal a login found (tb_terminal): its id becomes the session's user, its location imsi
 * is checked against the login's when VALIDFLAG=1.
 */
public class LoginTerminal extends BaseModel {

	private static final long serialVersionUID = 1L;

	private String locationImsi;

	public String getLocationImsi() {
		return locationImsi;
	}

	public void setLocationImsi(String locationImsi) {
		this.locationImsi = locationImsi;
	}
}
