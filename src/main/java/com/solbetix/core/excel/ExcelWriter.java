/*
 * Fills an Excel template with values from a bean map via jxls XLSTransformer, then writes the
 * resulting HSSF workbook to an output stream, wrapping any IOException in IctException.
 */
package com.solbetix.core.excel;

import com.solbetix.core.exception.IctException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import net.sf.jxls.transformer.XLSTransformer;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public abstract class ExcelWriter {

	/**
	 * Neither the template stream nor the output stream is closed here.
	 */
	public void write(Map beanParams, InputStream modelIn, OutputStream out)
			throws IctException {
		try {
			XLSTransformer transformer = new XLSTransformer();
			HSSFWorkbook workbook = transformer
					.transformXLS(modelIn, beanParams);
			workbook.write(out);
		} catch (IOException e) {
			throw new IctException(e);
		}
	}

	/**
	 * Treats modelIn as a file path; once opened, the file is closed in the finally block, which
	 * throws IctException if closing fails.
	 */
	public void write(Map beanParams, String modelIn, OutputStream out)
			throws IctException {
		InputStream in = null;
		try {
			XLSTransformer transformer = new XLSTransformer();
			in = new FileInputStream(modelIn);
			HSSFWorkbook workbook = transformer.transformXLS(in, beanParams);
			workbook.write(out);
		} catch (IOException e) {
			throw new IctException(e);
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
					throw new IctException(e);
				}
		}
	}

}
