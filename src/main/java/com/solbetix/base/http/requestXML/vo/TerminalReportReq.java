/*
 * Carries a terminal's position report (longitude, latitude, picPath, locTime, transWay, msdn,
 * password, imsi and placeName) and renders it as XML elements. Setters fill the fields, and toXML
 * emits nine sibling elements in declaration order with no root element. Every string value goes
 * through escapeXml on the way.
 */
package com.solbetix.base.http.requestXML.vo;

public class TerminalReportReq{
	
	private String longitude;
	private String latitude;
	private String picPath;
	private String locTime;
	/**
	 * The only non-string field; toXML appends it without escaping, since an Integer's text is
	 * only digits and an optional minus sign.
	 */
	private Integer transWay;
	private String msdn;
	private String password;
	private String imsi;
	private String placeName;
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getPicPath() {
		return picPath;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public String getLocTime() {
		return locTime;
	}
	public void setLocTime(String locTime) {
		this.locTime = locTime;
	}
	public Integer getTransWay() {
		return transWay;
	}
	public void setTransWay(Integer transWay) {
		this.transWay = transWay;
	}
	public String getMsdn() {
		return msdn;
	}
	public void setMsdn(String msdn) {
		this.msdn = msdn;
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
	public String getPlaceName() {
		return placeName;
	}
	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public String toXML() {

		StringBuffer sb = new StringBuffer(256);
		
		sb.append(new StringBuilder().append("<Longitude>").append(escapeXml(this.getLongitude()))
				.append("</Longitude>").toString());
		sb.append(new StringBuilder().append("<Latitude>").append(escapeXml(this.getLatitude()))
				.append("</Latitude>").toString());
		sb.append(new StringBuilder().append("<PicPath>").append(escapeXml(this.getPicPath()))
				.append("</PicPath>").toString());
		sb.append(new StringBuilder().append("<LocTime>").append(escapeXml(this.getLocTime()))
				.append("</LocTime>").toString());
		// A null transWay is written as <TransWay>null</TransWay>, because StringBuilder.append
		// turns a null reference into the text null. The same holds for null string fields, after
		// escapeXml returns null.
		sb.append(new StringBuilder().append("<TransWay>").append(this.getTransWay())
				.append("</TransWay>").toString());
		sb.append(new StringBuilder().append("<Msdn>").append(escapeXml(this.getMsdn()))
				.append("</Msdn>").toString());
		sb.append(new StringBuilder().append("<Password>").append(escapeXml(this.getPassword()))
				.append("</Password>").toString());
		sb.append(new StringBuilder().append("<Imsi>").append(escapeXml(this.getImsi()))
				.append("</Imsi>").toString());
		sb.append(new StringBuilder().append("<PlaceName>").append(escapeXml(this.getPlaceName()))
				.append("</PlaceName>").toString());

		return sb.toString();
	}

	private static String escapeXml(String s)
	{
		if (s == null) {
			return null;
		}
		// Order matters: & goes first, otherwise the & in an &lt; or &gt; just inserted would
		// become &amp;lt; or &amp;gt;. Example: x>1&y becomes x&gt;1&amp;y.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
