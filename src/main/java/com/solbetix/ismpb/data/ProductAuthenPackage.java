/*
 * Parses product authentication Package XML into a ProductAuthenROOT, mapping twelve flat fields
 * plus ReturnStatus, and length-checks seven of them. Entity handling, GB2312 encoding and the
 * null result on a failed parse follow BasePackage. The ReturnStatus built by verifyPackageData
 * echoes the streaming number, summary and OPFlag.
 */
package com.solbetix.ismpb.data;

import com.solbetix.ismpb.model.ProductAuthenROOT;
import com.solbetix.ismpb.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

public class ProductAuthenPackage extends BasePackage{

	public ProductAuthenROOT xmlToObj(String xml) {
		Digester digester = new Digester();
		digester.setValidating(false);
		disableExternalEntities(digester);
		
		digester.addObjectCreate("Package", ProductAuthenROOT.class);              
		digester.addBeanPropertySetter("Package/StreamingNo", "streamingNo");
		digester.addBeanPropertySetter("Package/OPFlag"     , "OPFlag"     );
		digester.addBeanPropertySetter("Package/ProductID"  , "productID"  );
		digester.addBeanPropertySetter("Package/BizID"      , "bizID"      );
		digester.addBeanPropertySetter("Package/AreaCode"   , "areaCode"   );
		digester.addBeanPropertySetter("Package/CustID"     , "custID"     );
		digester.addBeanPropertySetter("Package/CustAccount", "custAccount");
		digester.addBeanPropertySetter("Package/CustName"   , "custName"   );
		digester.addBeanPropertySetter("Package/UserID"     , "userID"     );
		digester.addBeanPropertySetter("Package/AccType"    , "accType"    );
		digester.addBeanPropertySetter("Package/AccName"    , "accName"    );
		digester.addBeanPropertySetter("Package/Summary"    , "summary"    );
		
		// The incoming ReturnStatus text is stored on the bean as returnStatus. verifyPackageData
		// never reads it and builds a fresh ReturnStatus object instead.
		digester.addBeanPropertySetter("Package/ReturnStatus", "returnStatus");
		
		
		// Encoding happens after all rules are registered. Unmappable characters are replaced in
		// the GB2312 bytes before the parser sees them.
		InputStream is = new ByteArrayInputStream(xml.getBytes(java.nio.charset.Charset.forName("gb2312")));
		ProductAuthenROOT p = null;
		
		// IO and SAX failures are printed and leave p null, which verifyPackageData turns into a
		// null status.
		try {
			p = (ProductAuthenROOT)digester.parse(is);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		return p;
	}

	public ReturnStatus verifyPackageData(ProductAuthenROOT cr) {
		ReturnStatus status = getReturnStatus( cr );
		if(status == null){
			return null;
		}
		// CustAccount, CustName, UserID, AccType and AccName are parsed but not checked here. So a
		// 300-character CustName still yields "00000" when the seven checked fields fit. Here a
		// 6-character AreaCode fails, since 6 is more than 5.
		if(  (!StringUtil.isEmpty(cr.getStreamingNo()) && cr.getStreamingNo().length() > 32)
		  || (!StringUtil.isEmpty(cr.getOPFlag()) && cr.getOPFlag().length() != 4 )
		  || (!StringUtil.isEmpty(cr.getProductID()) && cr.getProductID().length() > 16 )
		  || (!StringUtil.isEmpty(cr.getBizID()) && cr.getBizID().length() > 20 )
		  || (!StringUtil.isEmpty(cr.getAreaCode()) && cr.getAreaCode().length() > 5 )
		  || (!StringUtil.isEmpty(cr.getCustID()) && cr.getCustID().length() > 20 )
		  || (!StringUtil.isEmpty(cr.getSummary()) && cr.getSummary().length() > 64 )
		){
			status.setReturnStatus( "00403" );
		}else{
			status.setReturnStatus( "00000" );
		}
		return status;
	}
}
