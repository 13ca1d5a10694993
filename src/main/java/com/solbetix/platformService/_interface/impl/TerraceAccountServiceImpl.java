/*
 * Accepts or rejects an operator platform by looking up the SP account through the injected
 * SpAccountService. setSpAccountService must run before isValid, which fetches the account once
 * and compares its stored password with String.equals.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.base.ws.validator.SpAccount;
import com.solbetix.base.ws.validator.SpAccountService;
import com.solbetix.platformService._interface.VerifyInterface;

/**
 * Bean "terraceAccountService": an operator platform is let in when its SpId is an SP account
 * (tb_sp_account) and SpPassword equals that account's password.
 */
public class TerraceAccountServiceImpl implements VerifyInterface {

	private SpAccountService spAccountService;

	public void setSpAccountService(SpAccountService spAccountService) {
		this.spAccountService = spAccountService;
	}

	public boolean isValid(String spId, String spPassword) {
		SpAccount account = spAccountService.getSpAccountBySpid(spId);
		// An unknown account, or an account with no password, is rejected. A null spPassword never
		// equals a stored password, and the comparison is case-sensitive.
		return account != null && account.getSppassword() != null && account.getSppassword().equals(spPassword);
	}
}
