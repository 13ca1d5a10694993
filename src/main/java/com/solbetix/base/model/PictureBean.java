/*
 * Plain bean for one uploaded picture, written through PictureServiceImpl.save or update. The
 * coordinates are kept as text exactly as received, unlike CoordinateSet, which uses BigDecimal.
 * No parsing or range check happens here.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;

/**
 * A picture uploaded by a terminal (tb_picture); the caller sets the id.
 */
public class PictureBean extends BaseModel {

	private String name;
	private String mark;
	/**
	 * Stored as given; nothing here checks the file.
	 */
	private String file;
	private String longitude;
	private String latitude;
	private String placeName;
	/**
	 * Links the picture to its terminal and stays null unless it is set.
	 */
	private Integer terminalId;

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

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public Integer getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Integer terminalId) {
		this.terminalId = terminalId;
	}

}
