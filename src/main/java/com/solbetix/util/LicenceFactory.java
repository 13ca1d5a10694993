/*
 * Reads a DES-encrypted licence file, decrypts it into a Properties set and checks its signature
 * with Md5PwdEncoder, salted with a fixed string, over the concatenated product, licence and
 * server fields. Each validate call re-reads and re-decrypts the file and replaces key and props,
 * so getCriminalNum always sees the file's current contents. Any error while loading is reported
 * as IctException, while a signature mismatch makes validate return false.
 */
package com.solbetix.util;

import com.solbetix.core.exception.IctException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;

public class LicenceFactory {

	private Key key;

	private Properties props;

	/**
	 * Filesystem path of the licence file, opened again by decrypt on every validation.
	 */
	private String licence;

	public LicenceFactory(String licence) {
		this.licence = licence;
	}

	public long getCriminalNum() throws IctException {
		if(this.validate()) {
			// If product.criminalNum is missing, Long.valueOf throws NumberFormatException, and
			// this method does not convert it to IctException.
			return Long.valueOf(props.getProperty("product.criminalNum"));
		} else {
			throw new IctException("licence 出错!");
		}
	}

	public boolean validate() throws IctException {
		try {
			this.decrypt();
			String productName = props.getProperty("product.name");
			String productVersion = props.getProperty("product.version");
            String licenseType = props.getProperty("license.type");
            String licenseExpiry = props.getProperty("license.expiry");
            String serverMacaddress = props.getProperty("server.macaddress");
            String productCriminalNum = props.getProperty("product.criminalNum");
            String signature = props.getProperty("signature");
            Md5PwdEncoder md5 = new Md5PwdEncoder();
        	md5.setSalt("licence");
        	// The fields must be concatenated in the same order used when the signature was
        	// produced. A missing property is concatenated as the text null.
        	if(!md5.isPasswordValid(signature, productName + productVersion + licenseType + licenseExpiry +
            			serverMacaddress + productCriminalNum)) {
        		return false;
        	}
        	return true;
		} catch (Exception e) {
			throw new IctException("加载licence出错！");
		}
	}

    // Decrypts the DES-encrypted licence file into the properties
    private void decrypt() throws Exception {
		try {
			KeyGenerator _generator = KeyGenerator.getInstance("DES");
			_generator.init(new SecureRandom("licence".getBytes()));
			key = _generator.generateKey();
			_generator = null;
		} catch (Exception e) {
			// This RuntimeException is still caught by the catch block in validate and turned into
			// IctException.
			throw new RuntimeException("Error initializing SqlMap class. Cause: " + e);
		}		
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, key);
		File file = new File(licence);
		InputStream is = new FileInputStream(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CipherOutputStream cos = new CipherOutputStream(out, cipher);
		byte[] buffer = new byte[1024];
		int r;
		while ((r = is.read(buffer)) >= 0) {
			cos.write(buffer, 0, r);
		}
		props = new Properties();
		props.load(new ByteArrayInputStream(out.toByteArray()));
		cos.close();
		out.close();
		is.close();		
    }
}
