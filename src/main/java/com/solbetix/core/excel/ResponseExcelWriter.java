/*
 * Sends a filled Excel template to an HTTP response as a download: export sets no-cache headers
 * and an attachment filename, resolves the template under baseModelFile, and passes both to the
 * inherited path-based write.
 */
package com.solbetix.core.excel;

import com.solbetix.core.exception.IctException;
import com.solbetix.core.parser.DefaultFileNameParser;
import com.solbetix.core.parser.FileNameParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class ResponseExcelWriter extends ExcelWriter {

	private String baseModelFile;
	private FileNameParser fileNameParser;

	public ResponseExcelWriter() {
	}

	public ResponseExcelWriter(String baseModelFile) {
		this.baseModelFile = baseModelFile;
	}

	public void export(String filename, Map dataMap, String model,
			HttpServletResponse response) throws IctException {

		response.setContentType("application ns.ms-excel");
		response.setHeader("Expires", "0");
		response.setHeader("Cache-Control",
				"must-revalidate, post-check=0, pre-check=0");
		response.setHeader("Pragma", "public");
		// The name goes through the file name parser and gets an .xls suffix, so parser output
		// report becomes attachment;filename=report.xls.
		response.setHeader("Content-disposition", new StringBuilder(
				"attachment;filename=").append(getFileNameParser().parser(filename)).append(".xls")
				.toString());

		// An IOException from getting the output stream is printed, not rethrown; IctException
		// from write still reaches the caller.
		try {
			write(dataMap, getInput(model), response.getOutputStream());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins model onto baseModelFile as a child path; with a null base the result is just model.
	 */
	private String getInput(String model) throws FileNotFoundException {
		return new File(baseModelFile, model).getPath();
	}

	public String getBaseModelFile() {
		return baseModelFile;
	}

	public void setBaseModelFile(String baseModelFile) {
		this.baseModelFile = baseModelFile;
	}

	/**
	 * Without a configured parser a new DefaultFileNameParser is returned on each call and never
	 * stored.
	 */
	public FileNameParser getFileNameParser() {
		if (fileNameParser == null) {
			return new DefaultFileNameParser();
		} else {
			return fileNameParser;
		}
	}

	public void setFileNameParser(FileNameParser fileNameParser) {
		this.fileNameParser = fileNameParser;
	}

}
