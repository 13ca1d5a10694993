/*
 * Holds a terminal's location fields, picture path, time, place name and subscriber details, and
 * renders them as a flat sequence of XML elements for TerminalReportReqXML to wrap. Every field is
 * a String except transWay, which is an Integer. Text fields are escaped before output, while
 * transWay is appended as a number.
 */
package com.solbetix.hxmap.http.requestXML.vo;

public class TerminalReportReq {
	private String longitude;
	private String latitude;
	private String picPath;
	private String locTime;
	/**
	 * Boxed so it can be left unset; an unset value is written out as the text null.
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
	
	/**
	 * Elements come out in the order Longitude, Latitude, PicPath, LocTime, TransWay, Msdn,
	 * Password, Imsi, PlaceName. TransWay skips escapeXml because it is an Integer, so a transWay
	 * of 2 gives <TransWay>2</TransWay>. Any unset String field appears as null between its tags,
	 * since escapeXml passes null through and StringBuilder writes it as null.
	 */
	public String toXML()
	{
		StringBuffer sb = new StringBuffer(256);
		sb.append(new StringBuilder("<").append("Longitude").append(">").append(escapeXml(this.getLongitude())).append("</").append("Longitude").append(">").toString());
		sb.append(new StringBuilder("<").append("Latitude").append(">").append(escapeXml(this.getLatitude())).append("</").append("Latitude").append(">").toString());
		sb.append(new StringBuilder("<").append("PicPath").append(">").append(escapeXml(this.getPicPath())).append("</").append("PicPath").append(">").toString());
		sb.append(new StringBuilder("<").append("LocTime").append(">").append(escapeXml(this.getLocTime())).append("</").append("LocTime").append(">").toString());
		sb.append(new StringBuilder("<").append("TransWay").append(">").append(this.getTransWay()).append("</").append("TransWay").append(">").toString());
		sb.append(new StringBuilder("<").append("Msdn").append(">").append(escapeXml(this.getMsdn())).append("</").append("Msdn").append(">").toString());
		sb.append(new StringBuilder("<").append("Password").append(">").append(escapeXml(this.getPassword())).append("</").append("Password").append(">").toString());
		sb.append(new StringBuilder("<").append("Imsi").append(">").append(escapeXml(this.getImsi())).append("</").append("Imsi").append(">").toString());
		sb.append(new StringBuilder("<").append("PlaceName").append(">").append(escapeXml(this.getPlaceName())).append("</").append("PlaceName").append(">").toString());
		return sb.toString();
	}
	
	/**
	 * The ampersand is replaced first so the &lt; and &gt; entities added afterwards keep their
	 * own ampersands intact. For example, 5>3 becomes 5&gt;3.
	 */
	private static String escapeXml(String s)
	{
		if (s == null) {
			return null;
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
}
