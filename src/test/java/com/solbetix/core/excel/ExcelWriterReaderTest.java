/*
 * Round-trips a workbook through the project's Excel writer and reader. An in-memory template with
 * ${name} and ${code} cells is filled from a map, and the filled sheet is then read back with an
 * XML mapping into an Item bean. The test passes only if the writer keeps the sheet name and cell
 * positions that the mapping expects.
 */
package com.solbetix.core.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jxls.reader.XLSReadStatus;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class ExcelWriterReaderTest {

	/**
	 * Public and static with bean accessors, because the reader fills it through the property
	 * paths item.name and item.code.
	 */
	public static class Item {
		private String name;
		private String code;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}

	@Test
	public void fillsTemplateAndReadsWorkbookBack() throws Exception {
		HSSFWorkbook template = new HSSFWorkbook();
		HSSFRow row = template.createSheet("Sheet1").createRow(0);
		row.createCell(0).setCellValue("${name}");
		row.createCell(1).setCellValue("${code}");
		ByteArrayOutputStream model = new ByteArrayOutputStream();
		// The template is serialised to bytes because the writer takes it as an input stream.
		template.write(model);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("name", "fence one");
		params.put("code", "A-1");
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		new ResponseExcelWriter().write(params, new ByteArrayInputStream(model.toByteArray()), xls);

		// Maps row 0 of Sheet1 as a one-row section, with A1 going to item.name and B1 to
		// item.code: the cells that held the template placeholders.
		String mapping = "<workbook><worksheet name=\"Sheet1\"><section startRow=\"0\" endRow=\"0\">"
				+ "<mapping cell=\"A1\">item.name</mapping><mapping cell=\"B1\">item.code</mapping>"
				+ "</section></worksheet></workbook>";
		Item item = new Item();
		Map<String, Object> beans = new HashMap<String, Object>();
		beans.put("item", item);
		XLSReadStatus status = new ExcelReaderImpl().readXLS(new ByteArrayInputStream(mapping.getBytes("UTF-8")),
				new ByteArrayInputStream(xls.toByteArray()), beans);

		// A good status alone does not show the values arrived, so both fields are checked as
		// well.
		assertTrue(status.isStatusOK());
		assertEquals("fence one", item.getName());
		assertEquals("A-1", item.getCode());
	}
}
