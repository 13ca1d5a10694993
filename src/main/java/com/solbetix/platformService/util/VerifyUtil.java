/*
 * Checks the provider id and password carried in a SOAP header by handing them to the
 * account-service bean looked up by name; isPermit unpacks the header and returns isValid's
 * answer.
 */
package com.solbetix.platformService.util;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.VerifyInterface;
import com.solbetix.platformService.common.RequestSOAPHeader;

public class VerifyUtil {

	public boolean isPermit(RequestSOAPHeader header) {
		
		String spId = header.getSpId();
		String spPassword = header.getSpPassword();
	
		if(isValid(spId,spPassword))
			return true;
		
		return false;
	}
	
	public boolean isValid(String spId, String spPassword) {
		// The bean is fetched again on every call, and the cast fails if the bean registered under
		// that name is not a VerifyInterface.
		VerifyInterface verify = (VerifyInterface) BeanProvider.getBean("terraceAccountService");
		boolean isValid = verify.isValid(spId, spPassword);
		return isValid;
	}

}
