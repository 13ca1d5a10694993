/*
 * Parses account Package XML into an AccountROOT that holds zero or more AccountInfo children,
 * then checks the lengths of the Package-level fields. It reuses BasePackage's entity guard and
 * status builder. A failed parse gives a null bean, and verifyPackageData turns that into a null
 * status.
 */
package com.solbetix.ismpb.data;

import com.solbetix.ismpb.model.AccountInfo;
import com.solbetix.ismpb.model.AccountROOT;
import com.solbetix.ismpb.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

public class AccountPackage extends BasePackage {

	public AccountROOT xmlToObj(String xml) {
		Digester digester = new Digester();
		digester.setValidating(false);
		disableExternalEntities(digester);
		
		digester.addObjectCreate("Package", AccountROOT.class);              
		digester.addBeanPropertySetter("Package/StreamingNo", "streamingNo");
		digester.addBeanPropertySetter("Package/ProductID" , "productID" );
		digester.addBeanPropertySetter("Package/BizID" , "bizID" );
		digester.addBeanPropertySetter("Package/CustID"    , "custID"    );
		digester.addBeanPropertySetter("Package/Summary"   , "summary"   );
		digester.addBeanPropertySetter("Package/OPFlag"    , "OPFlag"    );
		
		// Each AccountInfo element becomes a new bean filled from its UserID, AccType and AccName
		// children. When the element closes, the bean is passed to the enclosing AccountROOT
		// through addAccountInfo, so three such elements give three calls in document order.
		digester.addObjectCreate("Package/AccountInfo", AccountInfo.class);
		digester.addBeanPropertySetter("Package/AccountInfo/UserID","userID");
		digester.addBeanPropertySetter("Package/AccountInfo/AccType","accType");
		digester.addBeanPropertySetter("Package/AccountInfo/AccName","accName");
		digester.addSetNext("Package/AccountInfo", "addAccountInfo");

		// The text is encoded as GB2312 before parsing, so characters that charset cannot map are
		// replaced in the bytes the parser sees.
		InputStream is = new ByteArrayInputStream(xml.getBytes(java.nio.charset.Charset.forName("gb2312")));
		AccountROOT p = null;
		
		// IO and SAX failures are printed and leave p null rather than being thrown.
		try {
			p = (AccountROOT)digester.parse(is);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		return p;
	}
	
	public ReturnStatus verifyPackageData(AccountROOT cr) {
		ReturnStatus status = getReturnStatus( cr );
		if(status == null){
			return null;
		}
		// Empty or missing fields always pass. Beyond the base rules, ProductID may be at most 16
		// characters, BizID and CustID at most 20, and AreaCode at most 5. The AccountInfo
		// children are not length-checked. For example, a 17-character ProductID gives "00403".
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
