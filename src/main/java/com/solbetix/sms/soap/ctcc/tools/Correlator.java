/*
 * Builds correlators of the form spId#timestamp+num#smsId and splits them back into a map.
 * decodeCorrelator depends on the fixed 14-character timestamp that creatCorrelator writes between
 * the first '#' and the number.
 */
package com.solbetix.sms.soap.ctcc.tools;

import com.solbetix.sms.CorrelatorParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Correlator implements CorrelatorParser {
	public String creatCorrelator(String spId, String num, Integer smsId) {
		// A null smsId is written as "0". For example, spId "A" with num "139" gives
		// "A#<yyyyMMddHHmmss>139#0".
		if (smsId == null){
			return spId + "#" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + num + "#" + "0";
		}else{
			return spId + "#" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + num + "#" + smsId.toString();
		}
	}

	public Map<String, String> decodeCorrelator(String correlator) {
		Map<String, String> result = new HashMap<String, String>();
		String[] strs = correlator.split("#");
		result.put("spNum", strs[0]);
		// the middle part is a 14-digit timestamp followed by the number
		result.put("timeStamp", strs[1].substring(0,14));
		result.put("num", strs[1].substring(14));
		result.put("smsId", strs[2]);
		return result;
	}
}
