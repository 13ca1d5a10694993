/*
 * Mutable coordinate pair; Converter fills one and returns it.
 */
package com.solbetix.base.common;

/**
 * 平面上的一个点：x 为经度，y 为纬度
 */
public class Point {
	private double x;
	private double y;

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}
}
