/*
 * Holds a terminal's login details and turns them into XML request elements. Callers fill the
 * fields through the setters and then call toXML. toXML writes nine sibling elements in a fixed
 * order, each value passed through escapeXml first, with no enclosing root element.
 */
package com.solbetix.base.http.requestXML.vo;

/**
 * 登录请求VO类
 * 
 * 
 */
public class LoginReq {	
	
	private String user;
	private String password;
	private String imsi;
	private String imei;
	/**
	 * Spelled sytemVersion here, in its accessors and in the SytemVersion tag, so the output
	 * element name follows this spelling.
	 */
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
	 * Elements are written in the order User, Password, Imsi, Imei, SytemVersion, TermType, Esn,
	 * NetWork, Str. escapeXml hands back null for a null field, and StringBuilder.append writes
	 * null as the text "null". An unset field therefore comes out as, for example,
	 * <User>null</User>.
	 */
	public String toXML() {

		StringBuffer sb = new StringBuffer(256);

		sb.append(new StringBuilder().append("<User>").append(escapeXml(this.getUser()))
			.append("</User>").toString());
		sb.append(new StringBuilder().append("<Password>").append(
				escapeXml(this.getPassword())).append("</Password>").toString());
		sb.append(new StringBuilder().append("<Imsi>").append(escapeXml(this.getImsi()))
				.append("</Imsi>").toString());
		sb.append(new StringBuilder().append("<Imei>").append(escapeXml(this.getImei()))
				.append("</Imei>").toString());
		sb.append(new StringBuilder().append("<SytemVersion>").append(
				escapeXml(this.getSytemVersion())).append("</SytemVersion>").toString());
		sb.append(new StringBuilder().append("<TermType>").append(
				escapeXml(this.getTermType())).append("</TermType>").toString());
		sb.append(new StringBuilder().append("<Esn>")
				.append(escapeXml(this.getEsn())).append("</Esn>")
				.toString());
		sb.append(new StringBuilder().append("<NetWork>")
				.append(escapeXml(this.getNetWork())).append("</NetWork>")
				.toString());
		sb.append(new StringBuilder().append("<Str>")
				.append(escapeXml(this.getStr())).append("</Str>")
				.toString());

		return sb.toString();
	}

	private static String escapeXml(String s)
	{
		if (s == null) {
			return null;
		}
		// Ampersands are replaced first so the & brought in by &lt; and &gt; is not escaped a
		// second time; for example a<b&c becomes a&lt;b&amp;c.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
