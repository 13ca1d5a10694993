/*
 * Holds the details of a file upload request (name, mark, file, coordinates and projectId) and
 * writes them as XML elements. toXML emits Name, Mark, File, Longitude and Latitude in that order,
 * as siblings with no root element.
 */
package com.solbetix.base.http.requestXML.vo;

/**
 * 上传文件请求VO类
 * 
 * 
 */
public class UpLoadFileReq {	
	
	private String name;
	private String mark;
	/**
	 * Kept as a String and written into the File element as it stands.
	 */
	private String file;
	private String longitude;
	private String latitude;
	private String projectId;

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
	 * Values are appended directly from the getters; a null field appears as the text null inside
	 * its element, e.g. <Mark>null</Mark>.
	 */
	public String toXML() {

		StringBuffer sb = new StringBuffer(256);
		
		sb.append(new StringBuilder().append("<Name>").append(this.getName())
			.append("</Name>").toString());
		sb.append(new StringBuilder().append("<Mark>").append(
				this.getMark()).append("</Mark>").toString());
		sb.append(new StringBuilder().append("<File>").append(this.getFile())
				.append("</File>").toString());
		sb.append(new StringBuilder().append("<Longitude>").append(this.getLongitude())
				.append("</Longitude>").toString());
		sb.append(new StringBuilder().append("<Latitude>").append(this.getLatitude())
				.append("</Latitude>").toString());

		return sb.toString();
	}
	
}
