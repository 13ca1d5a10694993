/*
 * Shifts a WGS-84 longitude/latitude by a nonlinear offset when the point lies inside a fixed
 * bounding box, and returns points outside it unchanged. getEncryPoint subtracts 105 and 35 from
 * the coordinates and passes the results to transformLat and transformLng. It then scales those
 * raw offsets into degrees using the ellipsoid constants and the point's latitude.
 */
package com.solbetix.base.common;

/**
 * 本地坐标纠偏：把 WGS-84 经纬度加上国测局（GCJ-02）偏移。中国境外的点不加偏移。
 */
public class Converter {
	/** 克拉索夫斯基椭球长半轴 */
	private static final double A = 6378245.0;
	/** 克拉索夫斯基椭球第一偏心率平方 */
	private static final double EE = 0.00669342162296594323;

	/**
	 * @param x 经度（WGS-84）
	 * @param y 纬度（WGS-84）
	 * @return 加偏后的点，x 为经度，y 为纬度
	 */
	public Point getEncryPoint(double x, double y) {
		Point point = new Point();
		point.setX(x);
		point.setY(y);
		// The edges belong to the box. For example, x = 150.0 fails x > 137.8347, so the point
		// comes back with x and y unchanged.
		if (x < 72.004 || x > 137.8347 || y < 0.8293 || y > 55.8271) {
			return point;
		}
		double dLat = transformLat(x - 105.0, y - 35.0);
		double dLng = transformLng(x - 105.0, y - 35.0);
		double radLat = y / 180.0 * Math.PI;
		double magic = Math.sin(radLat);
		// magic is 1 - EE·sin²(lat). dLat is divided by A(1-EE)/magic^1.5 and dLng by
		// A·cos(lat)/sqrt(magic), each multiplied by PI/180.
		magic = 1 - EE * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
		dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
		point.setX(x + dLng);
		point.setY(y + dLat);
		return point;
	}

	private static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	private static double transformLng(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
		return ret;
	}
}
