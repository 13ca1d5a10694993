/*
 * Reads workbook data into a caller-supplied bean map with jxls: the XML mapping builds an
 * XLSReader, which then reads the workbook and reports its status.
 */
package com.solbetix.core.excel;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.sf.jxls.reader.ReaderBuilder;
import net.sf.jxls.reader.XLSReadStatus;
import net.sf.jxls.reader.XLSReader;

import org.xml.sax.SAXException;

public class ExcelReaderImpl implements ExcelReader {

	/**
	 * Opens both paths as files; the mapping stream is closed before the workbook file is opened,
	 * and each close runs even if building or reading fails.
	 */
	public XLSReadStatus readXLS(String inputXML, String dataXML, Map beans)
			throws IOException, SAXException {
		InputStream inputXMLStream = new BufferedInputStream(
				new FileInputStream(inputXML));
		XLSReader mainReader;
		try {
			mainReader = ReaderBuilder.buildFromXML(inputXMLStream);
		} finally {
			inputXMLStream.close();
		}
		InputStream inputXLSStream = new BufferedInputStream(
				new FileInputStream(dataXML));
		try {
			XLSReadStatus readStatus = mainReader.read(inputXLSStream, beans);
			return readStatus;
		} finally {
			inputXLSStream.close();
		}
	}

	/**
	 * Leaves both caller streams open; closing them is the caller's job.
	 */
	public XLSReadStatus readXLS(InputStream inputXMLis, InputStream dataXMLis,
			Map beans) throws IOException, SAXException {
		XLSReader mainReader = ReaderBuilder.buildFromXML(inputXMLis);
		XLSReadStatus readStatus = mainReader.read(dataXMLis, beans);
		return readStatus;
	}
}
