/*
 * Carries one positioning result for a terminal, mapped to tb_location. It records who was located
 * (terminal id, number, IMSI, railing), when, the overall, Gpsone and Cellid result codes with
 * their error texts, and the raw and rectified coordinates. Every accessor is a plain get or set;
 * toString is the only method that combines fields.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

import java.math.BigDecimal;
import java.util.Date;

public class Location extends BaseModel implements TableNameAware {
    private static final long serialVersionUID = -9027816030856287588L;

    private Integer terminalId;            //  手机ID

    /**
     * Railing as a plain String. Unlike Terminal.setRailings, setRailings here does not derive
     * railingsId from it, so both must be set separately.
     */
    private String railings;

    private Integer railingsId;            //  栅栏ID

    private String locNum;                 //  手机编号

    private String locImsi;                //  手机IMSI

    /**
     * locDate is a mutable java.util.Date, and the getter hands back the same instance that was
     * set.
     */
    private Date locDate;                  //  定位时间

    private String locCode;                //  定位结果编码

    private String locCodeGpsone;          //  双星定位结果编码

	/**
	 * Paired with locCodeGpsone. gpsoneErrorText and cellidErrorText are kept apart so each
	 * attempt's failure can be stored on its own.
	 */
	private String gpsoneErrorText;

	private String locCodeCellid;          //  基站定位结果编码

	private String cellidErrorText;

    /**
     * BigDecimal keeps the period exactly as stored, without binary floating-point rounding.
     */
    private BigDecimal locPeriod;          //  定位结果周期时间

    private BigDecimal longitude;

    private BigDecimal latitude;

    /**
     * The rectified pair is stored alongside the raw longitude and latitude rather than replacing
     * them, so both versions survive in one object.
     */
    private BigDecimal rectifyLong;

    private BigDecimal rectifyLat;

    private String type;

    /**
     * mod and resultMod are separate Strings; nothing here sets one from the other.
     */
    private String mod;

    private String resultMod;

    private String placename;

    /**
     * radius is a String here, while terminalId, railingsId and posour are Integers; no conversion
     * happens in this class.
     */
    private String radius;

    private Integer posour;

    public String getDbTableName() {
        return "tb_location";
    }

    public Integer getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(Integer terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getRailingsId() {
        return railingsId;
    }

    public void setRailingsId(Integer railingsId) {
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
	
	public String getLocCodeGpsone() {
		return locCodeGpsone;
	}

	public void setLocCodeGpsone(String locCodeGpsone) {
		this.locCodeGpsone = locCodeGpsone;
	}
	
	public String getGpsoneErrorText() {
		return gpsoneErrorText;
	}

	public void setGpsoneErrorText(String gpsoneErrorText) {
		this.gpsoneErrorText = gpsoneErrorText;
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

    /**
     * Builds a single line naming each field except locCodeGpsone, gpsoneErrorText, locCodeCellid
     * and cellidErrorText. String fields and posour are wrapped in single quotes, the rest are
     * not, and a null field prints as null. For example, terminalId 5 and locNum 138 give
     * Location{terminalId=5, ..., locNum='138', ...}.
     */
    public String toString()
    {
        return new StringBuilder().append("Location{terminalId=").append(this.terminalId).append(", railings=").append(this.railings).append(", railingsId=").append(this.railingsId).append(", locNum='").append(this.locNum).append('\'').append(", locImsi='").append(this.locImsi).append('\'').append(", locDate=").append(this.locDate).append(", locCode='").append(this.locCode).append('\'').append(", locPeriod=").append(this.locPeriod).append(", longitude=").append(this.longitude).append(", latitude=").append(this.latitude).append(", rectifyLong=").append(this.rectifyLong).append(", rectifyLat=").append(this.rectifyLat).append(", type='").append(this.type).append('\'').append(", mod='").append(this.mod).append('\'').append(", placename='").append(this.placename).append('\'').append(", resultMod='").append(this.resultMod).append('\'').append(", radius='").append(this.radius).append('\'').append(", posour='").append(this.posour).append('\'').append('}').toString();
    }
}
