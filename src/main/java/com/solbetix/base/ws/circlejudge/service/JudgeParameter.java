/*
 * Serializable bean sent as the single argument of getCircleJudge. CircleJudgeSoapBindingStub maps
 * it to the JudgeParameter XML type through its getter and setter pairs, so renaming a property
 * changes its element name on the wire. All four values, including the coordinates and radius,
 * travel as strings and are not checked here.
 */
package com.solbetix.base.ws.circlejudge.service;

/**
 * Request of the circle-judge service: comma-separated numbers, circle centre and radius (metres).
 */
public class JudgeParameter implements java.io.Serializable {
    private java.lang.String locnums;
    private java.lang.String longitude;
    private java.lang.String latitude;
    private java.lang.String radius;

    public java.lang.String getLocnums() {
        return locnums;
    }

    public void setLocnums(java.lang.String locnums) {
        this.locnums = locnums;
    }

    public java.lang.String getLongitude() {
        return longitude;
    }

    public void setLongitude(java.lang.String longitude) {
        this.longitude = longitude;
    }

    public java.lang.String getLatitude() {
        return latitude;
    }

    public void setLatitude(java.lang.String latitude) {
        this.latitude = latitude;
    }

    public java.lang.String getRadius() {
        return radius;
    }

    public void setRadius(java.lang.String radius) {
        this.radius = radius;
    }
}
