/*
 * Checks a requested count against the product.criminalNum limit in the licence file. The file
 * path comes from common.properties and defaults to ictjc.lic under WEB-INF/classes.
 */
package com.solbetix.util;

import com.solbetix.base.Constants;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import java.io.File;

public class LicenceUtil {

	public static final String SUCCESS = "0";

	public static boolean licenceExist = false;

	public static String validateCriminal(long num) {
		String defaultlicenceFile = Constants.ROOTPATH + "WEB-INF" + File.separator +
									"classes" + File.separator + "ictjc.lic";
	    String licenceFile = ParamUtil.getParamReader().
	    	getProperty("common.properties", "licence_file", defaultlicenceFile);
	    LicenceFactory licenceFactory = new LicenceFactory(licenceFile);
	    try {
	    	long licenceNum = licenceFactory.getCriminalNum();
	    	// A count equal to the limit still passes. A count above it gives c01, and any licence
	    	// loading or signature failure gives c02.
	    	if(num <= licenceNum) {
	    		return SUCCESS;
	    	}else{
	    		return "c01";
	    	}
	    } catch (IctException e) {
	    	return "c02";
	    }

	}

	public static void main(String[] args) {
		System.out.println(validateCriminal(1999));
		System.out.println(validateCriminal(2050));
		System.out.println(validateCriminal(2051));
	}

}
