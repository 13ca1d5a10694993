/*
 * Stand-in for com.jshx.ictjs.httptransfer.ResponseXML of the terminal XML-over-HTTP framework (an outside
 * library not in any registry): a command's reply; toString() is the document HttpTransferServlet writes.
 */
package com.jshx.ictjs.httptransfer;

public abstract class ResponseXML {

	/** The reply element, e.g. <LoginRsp>...</LoginRsp>. */
	public abstract String getBody();

	/** The whole reply; the terminals read it line by line up to a line "</KET>". */
	@Override
	public String toString() {
		return "<KET>\r\n" + getBody() + "\r\n</KET>\r\n";
	}
}
