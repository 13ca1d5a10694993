/*
 * Stand-in for com.jshx.ictjs.httptransfer.Command of the terminal XML-over-HTTP framework (an outside
 * library not in any registry): one terminal command; HttpTransferServlet creates one per request.
 */
package com.jshx.ictjs.httptransfer;

public interface Command {

	ResponseXML execute(RequestXML bean);
}
