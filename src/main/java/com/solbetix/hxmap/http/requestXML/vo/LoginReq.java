/*
 * Holds the login fields and renders them as a flat sequence of XML elements, one per field in a
 * fixed order, for LoginReqXML to wrap. Each value passes through escapeXml before it is appended,
 * so ampersands and angle brackets in user input become entity references. Every field is a plain
 * string, and none is checked or required.
 */
package com.solbetix.hxmap.http.requestXML.vo;

public class LoginReq {
	private String user;
	private String password;
	private String imsi;
	private String imei;
	private String sytemVersion;
	private String termType;
	private String esn;
	private String netWork;
	private String str;
	
	
	
	
	
	
	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getSytemVersion() {
		return sytemVersion;
	}

	public void setSytemVersion(String sytemVersion) {
		this.sytemVersion = sytemVersion;
	}

	public String getTermType() {
		return termType;
	}

	public void setTermType(String termType) {
		this.termType = termType;
	}

	public String getNetWork() {
		return netWork;
	}

	public void setNetWork(String netWork) {
		this.netWork = netWork;
	}

	/**
	 * Element order is User, Password, Imsi, Imei, SytemVersion, TermType, Esn, NetWork, Str. An
	 * unset field comes back from escapeXml as null, and StringBuilder.append of a null String
	 * writes the text null, so an unset user yields <User>null</User>.
	 */
	public String toXML()
	{
		StringBuffer sb = new StringBuffer(256);
		sb.append(new StringBuilder("<").append("User").append(">").append(escapeXml(this.getUser())).append("</").append("User").append(">").toString());
		sb.append(new StringBuilder("<").append("Password").append(">").append(escapeXml(this.getPassword())).append("</").append("Password").append(">").toString());
		sb.append(new StringBuilder("<").append("Imsi").append(">").append(escapeXml(this.getImsi())).append("</").append("Imsi").append(">").toString());
		sb.append(new StringBuilder("<").append("Imei").append(">").append(escapeXml(this.getImei())).append("</").append("Imei").append(">").toString());
		sb.append(new StringBuilder("<").append("SytemVersion").append(">").append(escapeXml(this.getSytemVersion())).append("</").append("SytemVersion").append(">").toString());
		sb.append(new StringBuilder("<").append("TermType").append(">").append(escapeXml(this.getTermType())).append("</").append("TermType").append(">").toString());
		sb.append(new StringBuilder("<").append("Esn").append(">").append(escapeXml(this.getEsn())).append("</").append("Esn").append(">").toString());
		sb.append(new StringBuilder("<").append("NetWork").append(">").append(escapeXml(this.getNetWork())).append("</").append("NetWork").append(">").toString());
		sb.append(new StringBuilder("<").append("Str").append(">").append(escapeXml(this.getStr())).append("</").append("Str").append(">").toString());

		return sb.toString();
	}

	/**
	 * Replaces the ampersand first so the entities added for angle brackets are not escaped a
	 * second time. For example, a<b&c becomes a&lt;b&amp;c. Null input is returned as null.
	 */
	private static String escapeXml(String s)
	{
		if (s == null) {
			return null;
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
