/*
 * Stand-in for com.jshx.ictjs.httptransfer.RequestXML of the terminal XML-over-HTTP framework (an outside
 * library not in any registry): a posted <KET> request; HttpTransferServlet fills the Head and the
 * request element of the subclass.
 */
package com.jshx.ictjs.httptransfer;

public abstract class RequestXML {

	private final Head head = new Head();

	private String userRealPhoneNum;

	/** The request element, e.g. <LoginReq>...</LoginReq>. */
	public abstract String getBody();

	public Head getHead() {
		return head;
	}

	/** Only logged by the commands; nothing in a terminal's request carries it, so it stays null. */
	public String getUserRealPhoneNum() {
		return userRealPhoneNum;
	}

	/** <Head> of a request. */
	public static class Head {

		private String sessionId;

		public String getSessionId() {
			return sessionId;
		}

		public void setSessionId(String sessionId) {
			this.sessionId = sessionId;
		}
	}
}
