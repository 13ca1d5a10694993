/*
 * Parses a modify-result notification package into a NotifyVoiceModifyResultRequest and builds its
 * ReturnStatus reply. xmlToObj fills the request from the Package child elements, including
 * voiceNo and voicePath. verifyPackageData echoes the stream number and summary through
 * getReturnStatus, then sets "0" when every field rule holds and "-1" otherwise. A failed parse is
 * printed and yields null, which then gives a null status.
 */
package com.solbetix.base.ws.voice.data;

import com.solbetix.base.ws.voice.model.NotifyVoiceModifyResultRequest;
import com.solbetix.base.ws.voice.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.digester.Digester;

public class NotifyVoiceModifyResultData {

	public NotifyVoiceModifyResultRequest xmlToObj(String xml) {
		InputStream is = new ByteArrayInputStream(xml.getBytes());
		Digester digester = new Digester();
		digester.setValidating(false);
		digester.addObjectCreate("Package", NotifyVoiceModifyResultRequest.class);
		digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
		digester.addBeanPropertySetter("Package/Msdn", "msdn");
		digester.addBeanPropertySetter("Package/VoiceNo", "voiceNo");
		digester.addBeanPropertySetter("Package/ResultCode", "resultCode");
		digester.addBeanPropertySetter("Package/Summary", "summary");
		digester.addBeanPropertySetter("Package/VoicePath", "voicePath");

		NotifyVoiceModifyResultRequest r = null;
		try {
			// the package never needs external entities
			digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
			digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			r = (NotifyVoiceModifyResultRequest) digester.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	public ReturnStatus verifyPackageData(NotifyVoiceModifyResultRequest cr) {
		ReturnStatus status = getReturnStatus(cr);
		if(status == null)
			return null;
		// Voice number and stream number are both required. Other limits are stream number 24,
		// msdn 13, summary 255, result code 25 and voice number 50 characters; voicePath is not
		// checked. A 51-character voice number, or a valid voice number with an empty stream
		// number, gives "-1".
		if (!StringUtil.isEmpty(cr.getVoiceNo())
				&& !StringUtil.isEmpty(cr.getStreamNo())
				&& (StringUtil.isEmpty(cr.getStreamNo()) || cr.getStreamNo().length() <= 24)
				&& (StringUtil.isEmpty(cr.getMsdn()) || cr.getMsdn().length() <= 13)
				&& (StringUtil.isEmpty(cr.getSummary()) || cr.getSummary().length() <= 255)
				&& (StringUtil.isEmpty(cr.getResultCode()) || cr.getResultCode().length() <= 25)
				&& (StringUtil.isEmpty(cr.getVoiceNo()) || cr.getVoiceNo().length() <= 50)) {
			status.setReturnStatus("0");
		} else {
			status.setReturnStatus("-1");
		}
		return status;
	}

	/**
	 * The status code is not set here, so a status taken straight from this method carries only
	 * the stream number and summary.
	 */
	public ReturnStatus getReturnStatus(NotifyVoiceModifyResultRequest r) {
		if (r == null)
			return null;
		ReturnStatus status = new ReturnStatus();
		status.setStreamNo(r.getStreamNo());
		status.setSummary(r.getSummary());
		return status;
	}
}
