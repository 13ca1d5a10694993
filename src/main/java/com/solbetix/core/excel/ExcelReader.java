/*
 * Contract for filling a caller's bean map from an Excel workbook through an XML mapping
 * definition, given as file paths or as streams, returning the jxls read status.
 */
package com.solbetix.core.excel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.sf.jxls.reader.XLSReadStatus;

import org.xml.sax.SAXException;

public interface ExcelReader {
	public XLSReadStatus readXLS(String inputXML, String dataXML, Map beans)
			throws IOException, SAXException;

	public XLSReadStatus readXLS(InputStream inputXMLis,
			InputStream dataXMLis, Map beans) throws IOException, SAXException;
}
