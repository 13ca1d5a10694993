/*
 * Parses customer Package XML into a CustomerROOT and checks the length of every field it maps.
 * Like the other parsers, it turns off external entities, encodes the text as GB2312 before
 * parsing, and returns null when parsing fails. verifyPackageData passes that null back as a null
 * status.
 */
package com.solbetix.ismpb.data;

import com.solbetix.ismpb.model.CustomerROOT;
import com.solbetix.ismpb.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.digester.Digester;

public class CustomerPackage extends BasePackage{
	
	public CustomerROOT xmlToObj(String xml){
			  
		InputStream is = new ByteArrayInputStream(xml.getBytes(java.nio.charset.Charset.forName("gb2312")));
		Digester digester = new Digester();

		digester.setValidating(false);
		disableExternalEntities(digester);
		// Nine direct children of the Package root map one to one onto bean properties; elements
		// with no rule are skipped.
		digester.addObjectCreate("Package", CustomerROOT.class);              
		digester.addBeanPropertySetter("Package/StreamingNo" , "streamingNo" );
		digester.addBeanPropertySetter("Package/ProductID"   , "productID"   );
		digester.addBeanPropertySetter("Package/CustID"      , "custID"      );
		digester.addBeanPropertySetter("Package/BizID"       , "bizID"       );
		digester.addBeanPropertySetter("Package/OPFlag"      , "OPFlag"      );
		digester.addBeanPropertySetter("Package/AreaCode"    , "areaCode"    );
		digester.addBeanPropertySetter("Package/CustAccount" , "custAccount" );
		digester.addBeanPropertySetter("Package/CustName"    , "custName"    );
		digester.addBeanPropertySetter("Package/Summary"     , "summary"     );
		
		CustomerROOT r = null;
		try {
			r =  (CustomerROOT)digester.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}
	
	public ReturnStatus verifyPackageData(CustomerROOT cr) {
		ReturnStatus status = getReturnStatus( cr );
		if(status == null){
			return null;
		}
		// All nine mapped fields are checked, and empty ones always pass. CustAccount may be at
		// most 100 characters and CustName at most 256, the widest limits here. For example, a
		// 21-character CustID fails while a 20-character one passes.
		if(  (!StringUtil.isEmpty(cr.getStreamingNo()) && cr.getStreamingNo().length() > 32)
		  || (!StringUtil.isEmpty(cr.getOPFlag()) && cr.getOPFlag().length() != 4 )
		  || (!StringUtil.isEmpty(cr.getProductID()) && cr.getProductID().length() > 16 )
		  || (!StringUtil.isEmpty(cr.getBizID()) && cr.getBizID().length() > 20 )
		  || (!StringUtil.isEmpty(cr.getAreaCode()) && cr.getAreaCode().length() > 5 )
		  || (!StringUtil.isEmpty(cr.getCustID()) && cr.getCustID().length() > 20 )
		  || (!StringUtil.isEmpty(cr.getCustAccount()) && cr.getCustAccount().length() > 100 )
		  || (!StringUtil.isEmpty(cr.getCustName()) && cr.getCustName().length() > 256 )
		  || (!StringUtil.isEmpty(cr.getSummary()) && cr.getSummary().length() > 64 )
		){
			status.setReturnStatus( "00403" );
		}else{
			status.setReturnStatus( "00000" );
		}
		return status;
	}
}
