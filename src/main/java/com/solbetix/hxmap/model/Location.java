/*
 * Holds one location row, bound to the tb_location table through the TableNameAware hook, with a
 * getter and setter for each column. Coordinates are BigDecimal, with a rectified longitude and
 * latitude pair kept beside the raw pair. locDate is a Date, and posour is an Integer. toString
 * prints most columns in one line.
 */
package com.solbetix.hxmap.model;

import com.solbetix.hxmap.http.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

import java.math.BigDecimal;
import java.util.Date;

public class Location extends BaseModel implements TableNameAware {


	/**
	 * Fixes the serialised form identifier; changing it stops previously serialised Location
	 * objects from deserialising.
	 */
	private static final long serialVersionUID = -9027816030856287588L;

	    private String deptId;

	    /**
	     * BaseServiceImpl.save calls setInsertId with the session user's id as text, which lands
	     * here before the row is saved.
	     */
	    private String insertId;

	    private String id;

	    private String terminalId;

	    private String railings;

	    private String railingsId;

	    private String locNum;

	    private String locImsi;

	    private Date locDate;

	    private String locCode;

	    /**
	     * BigDecimal keeps decimal values exact instead of rounding them through binary floating
	     * point.
	     */
	    private BigDecimal locPeriod;

	    private BigDecimal longitude;

	    private BigDecimal latitude;

	    /**
	     * The rectified pair is stored apart from longitude and latitude, so both forms survive
	     * together in one row.
	     */
	    private BigDecimal rectifyLong;

	    private BigDecimal rectifyLat;

	    private String type;

	    private String mod;

	    private String resultMod;

	    private String placename;

	    private String radius;

	    /**
	     * A wrapper Integer, so an unset value stays null rather than defaulting to 0.
	     */
	    private Integer posour;

		@Override
		public String getDbTableName() {
			// TableNameAware callers take this literal as the table name, so renaming the table
			// means changing it here.
			return "tb_location";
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

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTerminalId() {
			return terminalId;
		}

		public void setTerminalId(String terminalId) {
			this.terminalId = terminalId;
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

		public String getLocNum() {
			return locNum;
		}

		public void setLocNum(String locNum) {
			this.locNum = locNum;
		}

		public String getLocImsi() {
			return locImsi;
		}

		public void setLocImsi(String locImsi) {
			this.locImsi = locImsi;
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

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getMod() {
			return mod;
		}

		public void setMod(String mod) {
			this.mod = mod;
		}

		public String getPlacename() {
			return placename;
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

		public String getResultMod() {
			return resultMod;
		}

		public void setResultMod(String resultMod) {
			this.resultMod = resultMod;
		}

		@Override
		public String toString() {
			// Prints every column except deptId, insertId and id. Null fields appear as the text
			// null, and posour is quoted even though it is an Integer.
			return "Location{" +
					"terminalId=" + terminalId +
					", railings=" + railings +
					", railingsId=" + railingsId +
					", locNum='" + locNum + '\'' +
					", locImsi='" + locImsi + '\'' +
					", locDate=" + locDate +
					", locCode='" + locCode + '\'' +
					", locPeriod=" + locPeriod +
					", longitude=" + longitude +
					", latitude=" + latitude +
					", rectifyLong=" + rectifyLong +
					", rectifyLat=" + rectifyLat +
					", type='" + type + '\'' +
					", mod='" + mod + '\'' +
					", placename='" + placename + '\'' +
					", resultMod='" + resultMod + '\'' +
					", radius='" + radius + '\'' +
					", posour='" + posour + '\''+
					'}';
		}
}
