/*
 * Describes a terminal under the ITerminal contract: its staff and group ids, holder, location
 * number and IMSI, type, description, manager number and the railing or area it is bound to.
 * setRailings is the one setter with logic, splitting a prefixed railing code into railingsId or
 * areaId. TerminalExt inherits this behaviour.
 */
package com.solbetix.base.model;

import com.solbetix.base.common.location.ITerminal;
import com.solbetix.core.model.BaseModel;

public class Terminal extends BaseModel implements ITerminal {
    private static final long serialVersionUID = -6451768854336964969L;
    private Integer staffId;
    private Integer group_id;
    private String holder;
    private String locationNum;
    private String locationImsi;
    private String type;
    private String description;
    private Integer railingsId;
    private String areaId;
    private String railings;
    private String managerNum;
    /**
     * addStaffId is a String while staffId is an Integer; the two are independent fields.
     */
    private String addStaffId;

    public String getAddStaffId() {
        return addStaffId;
    }

    public void setAddStaffId(String addStaffId) {
        this.addStaffId = addStaffId;
    }

    public Integer getStaffId() {
        return staffId;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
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
        return this.locationImsi;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRailingsId() {
        return railingsId;
    }

    /**
     * Setting railingsId directly does not update railings, and a later setRailings call with an r
     * code overwrites it.
     */
    public void setRailingsId(Integer railingsId) {
        this.railingsId = railingsId;
    }

    public String getRailings() {
        return railings;
    }

    /**
     * railings is stored before parsing, so it keeps the code even when parsing throws. Example:
     * r12 sets railingsId to 12 and a7 sets areaId to the String 7, while r alone or rx throws
     * NumberFormatException from Integer.valueOf. Null, any other value or an uppercase prefix
     * leaves railingsId and areaId untouched, so a previous id is not cleared.
     */
    public void setRailings(String railings) {
        this.railings = railings;
        // "r<id>" selects a railing, "a<id>" selects an area
        if ((railings != null) && (railings.startsWith("r")))
            setRailingsId(Integer.valueOf(railings.substring(1)));
        else if ((railings != null) && (railings.startsWith("a")))
            setAreaId(railings.substring(1));
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getManagerNum() {
        return this.managerNum;
    }

    public void setManagerNum(String managerNum) {
        this.managerNum = managerNum;
    }
}
