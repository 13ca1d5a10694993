/*
 * Turns a GB2312-encoded XML Package document into a bean with Commons Digester and checks the
 * lengths of its fields. The subclasses follow the same two steps: xmlToObj maps child elements of
 * the Package root onto bean properties, and verifyPackageData starts from getReturnStatus and
 * then sets a status string by length rules. A null bean from a failed parse comes back from
 * verifyPackageData as null.
 */
package com.solbetix.ismpb.data;

import com.solbetix.ismpb.model.BaseROOT;
import com.solbetix.ismpb.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.digester.Digester;

public class BasePackage {
	
	public BaseROOT xmlToObj(String xml){
			  
		InputStream is = new ByteArrayInputStream(xml.getBytes(java.nio.charset.Charset.forName("gb2312")));
		Digester digester = new Digester();

		digester.setValidating(false);
		disableExternalEntities(digester);
		// Only direct children of the Package root with a rule are copied; any other element is
		// ignored, and unmapped properties keep whatever the bean starts with.
		digester.addObjectCreate("Package", BaseROOT.class);
		digester.addBeanPropertySetter("Package/OPFlag"       ,"OPFlag"       );
		digester.addBeanPropertySetter("Package/StreamingNo"  ,"streamingNo"  );
		digester.addBeanPropertySetter("Package/Summary"      ,"summary"      );
		digester.addBeanPropertySetter("Package/AccName"      ,"accName"      );
		digester.addBeanPropertySetter("Package/CustName"     ,"custName"     );
		BaseROOT r = null;
		try {
			r =  (BaseROOT)digester.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}
	
	// Incoming packages are untrusted, so external entities are not resolved.
	protected void disableExternalEntities(Digester digester){
		try {
			digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
			digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public ReturnStatus verifyPackageData(BaseROOT cr) {
		ReturnStatus status = getReturnStatus( cr );
		if(status == null){
			return null;
		}
		// Empty or missing fields pass. A non-empty field fails when StreamingNo is over 32
		// characters, when OPFlag is not exactly 4, or when Summary is over 64. For example, an
		// OPFlag of "ADD" has length 3, so the status becomes "00403".
		if(  (!StringUtil.isEmpty(cr.getStreamingNo()) && cr.getStreamingNo().length() > 32 )
		  || (!StringUtil.isEmpty(cr.getOPFlag()) && cr.getOPFlag().length() != 4  )
		  || (!StringUtil.isEmpty(cr.getSummary()) && cr.getSummary().length() > 64  )
		){
			status.setReturnStatus( "00403" );
		}else{
			status.setReturnStatus( "00000" );
		}
		return status;
	}
	
	/**
	 * Echoes the streaming number, summary and OPFlag of the request into the reply status. A null
	 * bean gives null, and each verifyPackageData returns that null without checking anything.
	 */
	public ReturnStatus getReturnStatus(BaseROOT r){
		if(r==null){
			return null;
		}else{
			ReturnStatus status = new ReturnStatus();
			status.setStreamingNo(r.getStreamingNo());
			status.setSummary(r.getSummary());
			status.setOPFlag(r.getOPFlag());
			return status;
		}
	}
	
	
	
}
