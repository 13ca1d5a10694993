/*
 * Holds upload details and renders Name, Mark, File, Longitude and Latitude, in that order, as a
 * flat sequence of XML elements for UpLoadFileReqXML to wrap.
 */
package com.solbetix.hxmap.http.requestXML.vo;

public class UpLoadFileReq {
	private String name;
	private String mark;
	/**
	 * Held as a String and written directly into the File element, so whatever text the caller
	 * stores here is sent as it stands.
	 */
	private String file;
	private String longitude;// 经度
	private String latitude;// 纬度
	private String projectId;// 工程编号
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	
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
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	/**
	 * Values are appended without escaping, unlike in LoginReq and TerminalReportReq, so the
	 * caller must supply text that is already valid XML content. An unset field is written as the
	 * text null, for example <Mark>null</Mark>.
	 */
	public String toXML()
	{
		StringBuffer sb = new StringBuffer(256);
		sb.append(new StringBuilder("<").append("Name").append(">").append(this.getName()).append("</").append("Name").append(">").toString());
		sb.append(new StringBuilder("<").append("Mark").append(">").append(this.getMark()).append("</").append("Mark").append(">").toString());
		sb.append(new StringBuilder("<").append("File").append(">").append(this.getFile()).append("</").append("File").append(">").toString());
		
		sb.append(new StringBuilder("<").append("Longitude").append(">").append(this.getLongitude()).append("</").append("Longitude").append(">").toString());
		sb.append(new StringBuilder("<").append("Latitude").append(">").append(this.getLatitude()).append("</").append("Latitude").append(">").toString());
		return sb.toString();
	}
}
