/*
 * Turns a check-result notification XML package into a NotifyChecksResultRequest and builds the
 * ReturnStatus reply for it. xmlToObj parses the XML first. verifyPackageData then copies the
 * stream number and summary through getReturnStatus and sets the status code from the field
 * lengths. A null request at either step gives a null status.
 */
package com.solbetix.base.ws.voice.data;

import com.solbetix.base.ws.voice.model.NotifyChecksResultRequest;
import com.solbetix.base.ws.voice.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.digester.Digester;

public class NotifyChecksResultData {

	public NotifyChecksResultRequest xmlToObj(String xml) {
		// getBytes encodes with the platform default charset. A null xml throws
		// NullPointerException here, before the try, so it is not caught.
		InputStream is = new ByteArrayInputStream(xml.getBytes());
		Digester digester = new Digester();
		digester.setValidating(false);
		// The root Package element creates the request object. The text of each listed child
		// element is set on the named bean property, and unlisted elements are ignored.
		digester.addObjectCreate("Package",
				NotifyChecksResultRequest.class);
		digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
		digester.addBeanPropertySetter("Package/Msdn", "msdn");
		digester.addBeanPropertySetter("Package/StartDate", "startDate");
		digester.addBeanPropertySetter("Package/EndDate", "endDate");
		digester.addBeanPropertySetter("Package/ResultCode", "resultCode");
		digester.addBeanPropertySetter("Package/Summary", "summary");
		digester.addBeanPropertySetter("Package/VoicePath", "voicePath");
		NotifyChecksResultRequest r = null;
		try {
			// the package never needs external entities
			digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
			digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			r = (NotifyChecksResultRequest) digester.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when parsing failed for any reason, because the exception was only printed.
		return r;
	}

	public ReturnStatus verifyPackageData(NotifyChecksResultRequest cr) {
		ReturnStatus status = getReturnStatus(cr);
		if(status == null)
			return null;
		// Only lengths are checked, and empty fields pass. The limits are stream number 24, msdn
		// 13, summary 255, each date 14 and result code 25 characters; voicePath is not checked. A
		// 25-character stream number gives "-1", and a package with every field empty gives "0".
		if ((!StringUtil.isEmpty(cr.getStreamNo()) && cr.getStreamNo().length() > 24)
				|| (!StringUtil.isEmpty(cr.getMsdn()) && cr.getMsdn().length() > 13)
				|| (!StringUtil.isEmpty(cr.getSummary()) && cr.getSummary().length() > 255)
				|| (!StringUtil.isEmpty(cr.getStartDate()) && cr.getStartDate().length() > 14)
				|| (!StringUtil.isEmpty(cr.getEndDate()) && cr.getEndDate().length() > 14)
				|| (!StringUtil.isEmpty(cr.getResultCode()) && cr.getResultCode().length() > 25)) {
			status.setReturnStatus("-1");
		} else {
			status.setReturnStatus("0");
		}
		return status;
	}

	/**
	 * Copies the stream number and summary into a new ReturnStatus and leaves the return status
	 * code for verifyPackageData to set.
	 */
	public ReturnStatus getReturnStatus(NotifyChecksResultRequest r) {
		if(r == null)
			return null;
		ReturnStatus status = new ReturnStatus();
		status.setStreamNo(r.getStreamNo());
		status.setSummary(r.getSummary());
		return status;
	}
}
