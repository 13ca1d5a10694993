/*
 * Carries one location request and its result through the location command chains: whom to locate,
 * the command and result codes, raw and corrected coordinates, place name and fence data. Entries
 * sort by PRI, lower first, and then by the sequence number each gets when built, so among equal
 * priorities the earlier-created entry comes first. The sequence comes from a counter that all
 * instances share and that the field initializer bumps.
 */
package com.solbetix.hxmap.common.location;

import java.math.BigDecimal;
import java.util.Date;

public class LocationEntry implements Comparable<LocationEntry>{

	/**
	 * Priority used by compareTo; every entry starts at 9 and a smaller value sorts ahead. It must
	 * stay non-null, because compareTo calls compareTo on it directly.
	 */
	private Integer PRI = 9;
	
	/**
	 * Counter shared by all instances; it grows only through the thisTime initializer below, or is
	 * replaced by setTotalTime.
	 */
	private static Long totalTime = 0L;

	/**
	 * Sequence number taken at construction by pre-incrementing the shared counter: with the
	 * counter at 0, the first entry gets 1 and the next gets 2. It breaks PRI ties in compareTo.
	 */
	private Long thisTime = ++totalTime;
	
	private String deptId;
	
	private String insertId;
	
	// 员工ID
	private String staffId;

	// 待定位终端ID
	private String locationId;

	// 定位机终端ID
	private String terminalId;

	// 定位机终端名称
	private String terminalName;
	
	// 待定位号码（MSISDN）
	private String locationNum;

	// 待回复号码（IMSI）
	private String locationImsi;
	
	// 定位指令及结果
	private String mod;
	
	//围栏标识ID 
	private String railingsId;
	
	//围栏
	private String railings;
	
	//告警标识
	private String alarmType;
	
	//终端状态
	private String positionStatus;
	
	//告警电话
	private String managerNum;

	// 定位时间
	private Date locDate;

	// 定位结果代码
	private String locCode;

	// 定位周期
	private BigDecimal locPeriod;

	// 经度
	private BigDecimal longitude;

	// 纬度
	private BigDecimal latitude;

	// GPS纠偏经度
	private BigDecimal rectifyLong;

	// GPS纠偏纬度
	private BigDecimal rectifyLat;

	// 类型
	private String type;

	// 地理位置
	private String placename;

	// 定位半径
	private String radius;

	// 定位来源
	private Integer posour;

	// 漫游城市 标识
	private Integer roamCity;
	
	// 返回结果
	private String resultMod;

	public Integer getPRI() {
		return PRI;
	}

	public void setPRI(Integer pRI) {
		PRI = pRI;
	}
	
	public static Long getTotalTime() {
		return totalTime;
	}

	/**
	 * Replaces the shared counter; entries built afterwards number on from the new value, so a
	 * value below the current one can give different entries equal thisTime values.
	 */
	public static void setTotalTime(Long totalTime) {
		LocationEntry.totalTime = totalTime;
	}

	public Long getThisTime() {
		return thisTime;
	}

	/**
	 * Overrides the creation sequence, which moves this entry among entries of equal PRI.
	 */
	public void setThisTime(Long thisTime) {
		this.thisTime = thisTime;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getInsertId() {
		return insertId;
	}

	public void setInsertId(String insertId) {
		this.insertId = insertId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	
	public String getTerminalName() {
		return terminalName;
	}

	public void setTerminalName(String terminalName) {
		this.terminalName = terminalName;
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

	public String getMod() {
		return mod;
	}

	public void setMod(String mod) {
		this.mod = mod;
	}

	public String getRailingsId() {
		return railingsId;
	}

	public void setRailingsId(String railingsId) {
		this.railingsId = railingsId;
	}

	public String getManagerNum() {
		return managerNum;
	}

	public void setManagerNum(String managerNum) {
		this.managerNum = managerNum;
	}

	public String getPositionStatus() {
		return positionStatus;
	}

	public void setPositionStatus(String positionStatus) {
		this.positionStatus = positionStatus;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public Date getLocDate() {
		return locDate;
	}

	public void setLocDate(Date locDate) {
		this.locDate = locDate;
	}

	public String getLocCode() {
		return locCode;
	}

	public void setLocCode(String locCode) {
		this.locCode = locCode;
	}

	public BigDecimal getLocPeriod() {
		return locPeriod;
	}

	public void setLocPeriod(BigDecimal locPeriod) {
		this.locPeriod = locPeriod;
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

	public BigDecimal getRectifyLong() {
		return rectifyLong;
	}

	public void setRectifyLong(BigDecimal rectifyLong) {
		this.rectifyLong = rectifyLong;
	}

	public BigDecimal getRectifyLat() {
		return rectifyLat;
	}

	public void setRectifyLat(BigDecimal rectifyLat) {
		this.rectifyLat = rectifyLat;
	}

	/**
	 * LocationThread sends entries whose type is "5" to the GPS report chain instead of the
	 * general location chain.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPlacename() {
		return placename;
	}
	
	public String getRailings() {
		return railings;
	}

	public void setRailings(String railings) {
		this.railings = railings;
	}

	public void setPlacename(String placename) {
		this.placename = placename;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public Integer getPosour() {
		return posour;
	}

	public void setPosour(Integer posour) {
		this.posour = posour;
	}

	public Integer getRoamCity() {
		return roamCity;
	}

	public void setRoamCity(Integer roamCity) {
		this.roamCity = roamCity;
	}

	public String getResultMod() {
		return resultMod;
	}

	public void setResultMod(String resultMod) {
		this.resultMod = resultMod;
	}

	/**
	 * Orders by PRI first, then by thisTime. Example: two entries with PRI 9 and thisTime 4 and 7
	 * compare as negative for the first, and an entry with PRI 1 comes before both whatever its
	 * thisTime. A null PRI or thisTime on either side throws NullPointerException.
	 */
	public int compareTo(LocationEntry o){
		int c = this.getPRI().compareTo(o.getPRI());
		if (c==0){
			return this.getThisTime().compareTo(o.getThisTime());
		}else {
			return this.getPRI().compareTo(o.getPRI());
		}
	}

	/**
	 * Leaves out staffId, terminalName, railings, alarmType, positionStatus and managerNum; unset
	 * fields print as null.
	 */
	@Override
	public String toString() {
		return "LocationEntry{" +
				"PRI=" + PRI +
				", thisTime=" + thisTime +
				", deptId=" + deptId +
				", insertId=" + insertId +
				", locationId=" + locationId +
				", terminalId=" + terminalId +
				", locationNum='" + locationNum + '\'' +
				", locationImsi='" + locationImsi + '\'' +
				", mod='" + mod + '\'' +
				", railingsId=" + railingsId +
				", locDate=" + locDate +
				", locCode='" + locCode + '\'' +
				", locPeriod=" + locPeriod +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", rectifyLong=" + rectifyLong +
				", rectifyLat=" + rectifyLat +
				", resultMod='" + resultMod + '\'' +
				", type='" + type + '\'' +
				", placename='" + placename + '\'' +
				", radius='" + radius + '\'' +
				", posour='" + posour + '\'' +
				", roamCity='" + roamCity + '\'' +
				'}';
	}
}
