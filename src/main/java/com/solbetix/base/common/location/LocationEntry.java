/*
 * Carries one location request and, as it is processed, its outcome: who and what to locate
 * (department, staff, terminal, number, IMSI, mode), result codes and error text for each method,
 * raw and rectified coordinates, place details and the platform's response. LocationQueue.add puts
 * entries into a PriorityBlockingQueue, and LocationThread and PlaceThread pass them to command
 * chains that read and fill these fields. Ordering comes from compareTo: lower PRI first, then
 * earlier creation. Creation order is a sequence number taken from a counter that every instance
 * shares.
 */
package com.solbetix.base.common.location;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Comparable so that priority queues can order entries. The ordering looks only at PRI and
 * thisTime and is not tied to equals, which this class does not override.
 */
public class LocationEntry implements Comparable<LocationEntry> {
	/**
	 * Queue priority. A PriorityBlockingQueue hands out the smallest value first, so an entry set
	 * to 1 overtakes entries left at the default 9.
	 */
	private Integer PRI = 9;
	/**
	 * Shared by all instances, subclasses included. Each construction pre-increments it, so it
	 * holds the number of entries created since class load, or since the last setTotalTime.
	 */
	private static Long totalTime = 0L;
	/**
	 * Creation sequence number, used as the tie-breaker in compareTo. The first entry created gets
	 * 1 and the next gets 2, so among entries of equal PRI the older one is taken first.
	 */
	private Long thisTime = (++totalTime);

	private Integer deptId;
	private Integer insertId;
	private Integer staffId;
	private Integer locationId;
	private Integer terminalId;
	private String terminalName;
	private String locationNum;
	private String locationImsi;
	/**
	 * LocationQueue.run sends entries whose mod is "3" to the cellid pool. All others, null
	 * included, go to the main pool.
	 */
	private String mod;
	private Integer railingsId;
	private String railings;
	private String alarmType;
	private String positionStatus;
	private String managerNum;
	private Date locDate;

	/**
	 * A result code and error text are kept for each method (gpsone and cellid), alongside the
	 * general locCode and resultMod.
	 */
	private String locCodeGpsone;
	private String gpsoneErrorText;
	private String locCodeCellid;
	private String cellidErrorText;
	private String locCode;
	private String resultMod;

	private BigDecimal locPeriod;
	private BigDecimal longitude;
	private BigDecimal latitude;
	/**
	 * Corrected coordinates are stored next to the raw longitude and latitude, so both stay on the
	 * entry.
	 */
	private BigDecimal rectifyLong;
	private BigDecimal rectifyLat;
	
	/**
	 * LocationThread sends entries whose type is "5" to the report command chain instead of the
	 * way chosen by LOCWAY, as long as that bean exists.
	 */
	private String type;
	private String placename;
	private String radius;
	private Integer posour;
	private Integer roamCity;
	private Integer sendTime;
	
	private String serialNo;

	/**
	 * Set from the location platform's pushed result (locationPlatform locationImpl): the located
	 * number, when the platform answered, its status ("00000" located, "06000" failed), how it
	 * was handled and the number that answered.
	 */
	private String owner;
	private Date responseTime;
	private String responseStatus;
	private Integer isDisposed;
	private String responseNumber;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Date getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Date responseTime) {
		this.responseTime = responseTime;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public Integer getIsDisposed() {
		return isDisposed;
	}

	public void setIsDisposed(Integer isDisposed) {
		this.isDisposed = isDisposed;
	}

	public String getResponseNumber() {
		return responseNumber;
	}

	public void setResponseNumber(String responseNumber) {
		this.responseNumber = responseNumber;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public Integer getSendTime() {
		return sendTime;
	}

	public void setSendTime(Integer sendTime) {
		this.sendTime = sendTime;
	}

	public Integer getPRI() {
		return PRI;
	}

	/**
	 * Changing PRI after the entry is already in a PriorityBlockingQueue does not move it, because
	 * the queue orders elements only as they are inserted and removed. Set it before
	 * LocationQueue.add.
	 */
	public void setPRI(Integer PRI) {
		this.PRI = PRI;
	}

	public static Long getTotalTime() {
		return totalTime;
	}

	/**
	 * Resets the shared counter, and entries created afterwards number from the given value plus
	 * one. For example, setting 0 while an entry with thisTime 50 is still queued gives the next
	 * entry 1, so at equal PRI it is taken before the older one.
	 */
	public static void setTotalTime(Long totalTime) {
		LocationEntry.totalTime = totalTime;
	}

	public Long getThisTime() {
		return thisTime;
	}

	/**
	 * Overriding the sequence number changes where the entry sits among entries of the same PRI.
	 */
	public void setThisTime(Long thisTime) {
		this.thisTime = thisTime;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Integer getInsertId() {
		return insertId;
	}

	public void setInsertId(Integer insertId) {
		this.insertId = insertId;
	}

	public Integer getStaffId() {
		return staffId;
	}

	public void setStaffId(Integer staffId) {
		this.staffId = staffId;
	}

	public Integer getLocationId() {
		return locationId;
	}

	public void setLocationId(Integer locationId) {
		this.locationId = locationId;
	}

	public Integer getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Integer terminalId) {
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

	public Integer getRailingsId() {
		return railingsId;
	}

	public void setRailingsId(Integer railingsId) {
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

	public String getLocCodeGpsone() {
		return locCodeGpsone;
	}

	public void setLocCodeGpsone(String locCodeGpsone) {
		this.locCodeGpsone = locCodeGpsone;
	}

	public String getLocCodeCellid() {
		return locCodeCellid;
	}

	public void setLocCodeCellid(String locCodeCellid) {
		this.locCodeCellid = locCodeCellid;
	}

	public String getCellidErrorText() {
		return cellidErrorText;
	}

	public void setCellidErrorText(String cellidErrorText) {
		this.cellidErrorText = cellidErrorText;
	}

	public String getGpsoneErrorText() {
		return gpsoneErrorText;
	}

	public void setGpsoneErrorText(String gpsoneErrorText) {
		this.gpsoneErrorText = gpsoneErrorText;
	}


	/**
	 * Compares PRI first and falls back to thisTime only on a tie. PRI 3 against 9 is negative
	 * whatever the sequence numbers are. PRI 9 against 9 with thisTime 4 against 7 is also
	 * negative, so the entry created earlier goes first. A PRI or thisTime set to null through the
	 * setters makes this throw NullPointerException.
	 */
	public int compareTo(LocationEntry que) {
		int c = this.getPRI().compareTo(que.getPRI());
		if (c == 0) {
			return this.getThisTime().compareTo(que.getThisTime());
		} else {
			return this.getPRI().compareTo(que.getPRI());
		}


	}

    /**
     * Used when logging entries, for example by LocationQueue after a dispatch error. It prints
     * priority, sequence, ids, coordinates and place data. It leaves out staff, terminal name,
     * railings, alarm, position status, manager number, the per-method codes and error text,
     * serial number, send time and the response fields.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LocationEntry");
        sb.append("{PRI=").append(PRI);
        sb.append(", thisTime=").append(thisTime);
        sb.append(", deptId=").append(deptId);
        sb.append(", insertId=").append(insertId);
        sb.append(", locationId=").append(locationId);
        sb.append(", terminalId=").append(terminalId);
        sb.append(", locationNum='").append(locationNum).append('\'');
        sb.append(", locationImsi='").append(locationImsi).append('\'');
        sb.append(", mod='").append(mod).append('\'');
        sb.append(", railingsId=").append(railingsId);
        sb.append(", locDate=").append(locDate);
        sb.append(", locCode='").append(locCode).append('\'');
        sb.append(", locPeriod=").append(locPeriod);
        sb.append(", longitude=").append(longitude);
        sb.append(", latitude=").append(latitude);
        sb.append(", rectifyLong=").append(rectifyLong);
        sb.append(", rectifyLat=").append(rectifyLat);
        sb.append(", resultMod='").append(resultMod).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", placename='").append(placename).append('\'');
        sb.append(", radius='").append(radius).append('\'');
        // posour and roamCity are Integers but are printed inside quotes, so a missing value shows
        // as 'null'.
        sb.append(", posour='").append(posour).append('\'');
        sb.append(", roamCity='").append(roamCity).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
