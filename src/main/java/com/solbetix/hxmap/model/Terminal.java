/*
 * Terminal row shared by TerminalDaoImpl lookups, TerminalServiceImpl.select and
 * TerminalServiceImpl.update, which passes the whole bean to the DAO. Implementing ITerminal lets
 * TerminalDaoImpl.queryByIds hand out the same rows as that interface. Descriptive fields come
 * first, and the last four fields are the position that an update carries together.
 */
package com.solbetix.hxmap.model;

import com.solbetix.hxmap.common.location.ITerminal;
import com.solbetix.hxmap.http.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A terminal (tb_terminal). longitude, latitude, locDate and placeName are its last reported
 * position (UpdateTerminalCommand).
 */
public class Terminal extends BaseModel implements ITerminal {

	private static final long serialVersionUID = 1L;
	private String deptId;
	private String staffId;
	/**
	 * Named with an underscore, so its accessors are getGroup_id and setGroup_id, and any property
	 * mapping must use group_id.
	 */
	private String group_id;
	private String holder;
	private String locationNum;
	private String locationImsi;
	private String type;
	private String railingsId;
	private String railings;
	private String managerNum;
	/**
	 * BigDecimal keeps the coordinates exact rather than rounding them to binary doubles.
	 */
	private BigDecimal longitude;
	private BigDecimal latitude;
	/**
	 * Time of the last fix; it goes with longitude, latitude and placeName, so the four describe
	 * one reported position.
	 */
	private Date locDate;
	private String placeName;

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getHolder() {
		return holder;
	}

	public void setHolder(String holder) {
		this.holder = holder;
	}

	public String getLocationNum() {
		return locationNum;
	}

	public void setLocationNum(String locationNum) {
		this.locationNum = locationNum;
	}

	public String getLocationImsi() {
		return locationImsi;
	}

	public void setLocationImsi(String locationImsi) {
		this.locationImsi = locationImsi;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRailingsId() {
		return railingsId;
	}

	public void setRailingsId(String railingsId) {
		this.railingsId = railingsId;
	}

	public String getRailings() {
		return railings;
	}

	public void setRailings(String railings) {
		this.railings = railings;
	}

	public String getManagerNum() {
		return managerNum;
	}

	public void setManagerNum(String managerNum) {
		this.managerNum = managerNum;
	}

	public BigDecimal getLongitude() {
		return longitude;
	}

	public void setLongitude(BigDecimal longitude) {
		this.longitude = longitude;
	}

	public BigDecimal getLatitude() {
		return latitude;
	}

	public void setLatitude(BigDecimal latitude) {
		this.latitude = latitude;
	}

	public Date getLocDate() {
		return locDate;
	}

	public void setLocDate(Date locDate) {
		this.locDate = locDate;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
}
