/*
 * Decides whether a point lies inside a polygon by casting a horizontal ray from the point toward
 * positive x and counting the polygon edges it crosses, where an odd count means inside. The
 * public entry treats a point on an edge or vertex as inside. Each edge is first tested for
 * contact through isPointInLineseg, which combines a cross-product orientation test with a
 * between-the-endpoints check. Floating-point comparisons go through tolerance helpers built on
 * the two precision constants, and main runs one sample polygon.
 */
package com.solbetix.base.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断点是否在多边形内的通用类
 * 
 * 
 */
public class PointManager {
	/**
	 * 15位精度
	 */
	private static final double DBL_EPSILON = 2.220446049250313e-16;

	/**
	 * 0阀值精度,精确到小数点后12位
	 */
	private static final double DBL_ZERO = 1.0e-12;
	
	/**
	 * These are the results of orientationPoint2Lineseg, taken from the sign of the cross product
	 * of the segment direction and the vector to the point.
	 */
	private static final int ORIENT_LEFT = 1;
	private static final int ORIENT_RIGHT = -1;
	private static final int ORIENT_NONE = 0;
	
	/*
	 * 根据一个多边形,判断点是否在多边形内
	 * 
	 * @param pPoint
	 * 	被判断的一个点
	 * @param polygonPVector
	 * 	描述多边形各个点,点集顺可逆
	 * @return true/false
	 * 	判断结果,true在多边形内/false在外
	 */
	public static boolean isPointInPolygon(Point pPoint, List<Point> polygonPVector) {
		// Passes true, so a point lying on any edge or vertex counts as inside.
		return isPointInPolygon(pPoint, polygonPVector, true);
	}
	
	/*
	 * 根据一个多边形,判断点是否在多边形内
	 * 
	 * @param pPoint
	 * 	被判断的一个点
	 * @param polygonPVector
	 * 	描述多边形各个点,点集顺可逆
	 * @param bIntersectedEdgeFlag
	 * 	为true时,点在多边形边上也认为在多边形内
	 * @return true/false
	 * 	判断结果,true在多边形内/false在外
	 */
	private static boolean isPointInPolygon(Point pPoint, 
			List<Point> polygonPVector, boolean bIntersectedEdgeFlag) {
		// A null point or vertex list, an empty list, or a null vertex (checked in the loop) gives
		// false rather than an exception.
		if (pPoint == null || polygonPVector == null) {
			return false;
		}
		int nCount = 0;
		// 判断多边形的有效性
		int nPointNum = polygonPVector.size();
		if (nPointNum == 0) {
			return false;
		}
		// 确定起始点
		Point pLinesegS = (Point)polygonPVector.get(nPointNum - 1);
		Point pLinesegE = null;
		boolean bHaveLineseg = false;
		// 对每两点之间进行判断
		for (int i = 0; i < nPointNum; i++) {
			// 获取线段的终点,两点确定一条线段
			pLinesegE = (Point)polygonPVector.get(i);
			if (pLinesegE == null || pLinesegS == null) {
				return false;
			}
			// 点重合,忽略该点
			if (pLinesegE.getX() == pLinesegS.getX()
					&& pLinesegE.getY() == pLinesegS.getY()) {
				// A zero-length edge is skipped without moving the start point; since both ends
				// coincide, the next edge still starts at the same coordinates.
				continue;
			}
			bHaveLineseg = true;
			// 点在线段上
			if (bIntersectedEdgeFlag && isPointInLineseg(pPoint, pLinesegS, pLinesegE)) {
				return true;
			}
			// Coordinates are shifted so the tested point sits at the origin and the ray becomes
			// the positive x half-axis.
			double x1 = pLinesegS.getX() - pPoint.getX();
			double y1 = pLinesegS.getY() - pPoint.getY();
			double x2 = pLinesegE.getX() - pPoint.getX();
			double y2 = pLinesegE.getY() - pPoint.getY();
			// 线段和射线重合
			if ((Math.abs(y1) < DBL_EPSILON && Math.abs(y2) < DBL_EPSILON)
					|| (Math.abs(y1) < DBL_EPSILON && y1 > y2)
					|| (Math.abs(y2) < DBL_EPSILON && y2 > y1)) {
				// Edges lying along the ray are skipped, as are edges that touch the ray at one
				// endpoint while the other endpoint lies below. A vertex on the ray is therefore
				// counted once for each neighbouring edge above it. A pass-through vertex gives
				// one crossing, and a vertex touched from above gives two, which is even.
				pLinesegS = pLinesegE;
				continue;
			}
			// 下面是判断线段和射线是否相交
			if ((y1 > 0 && y2 <= 0 || (y2 > 0 && y1 <= 0))) {
				// 根据行列式计算两线段的交点的x坐标
				double r = x1 * y2 - x2 * y1;
				// This is the x where the edge meets y = 0: x1 + (x2 - x1)·(-y1)/(y2 - y1)
				// simplifies to (x1·y2 - x2·y1)/(y2 - y1), and the crossing test guarantees y2 ≠
				// y1. For example, relative ends (2,-1) and (4,1) give r = 2 + 4 = 6, divided by
				// 2, so x = 3.
				double xIntersection = r / (y2 - y1);
				// Only crossings strictly to the right of the point are counted.
				if (0.0 < xIntersection) {
					nCount++;
				}
			}
			pLinesegS = pLinesegE;
		}
		// No edge of nonzero length exists, so all vertices coincide; pLinesegS still holds the
		// last vertex, and only an exact match with it returns true.
		if (!bHaveLineseg) {
			// 只有一个点
			if (pPoint.getX() == pLinesegS.getX() && pPoint.getY() == pLinesegS.getY()) {
				return true;
			} else {
				return false;
			}
		} else {
			// An odd crossing count means the point is inside.
			if (nCount % 2 == 1) {
				return true;
			} else {
				pLinesegS = (Point)polygonPVector.get(nPointNum - 1);
				pLinesegE = (Point)polygonPVector.get(0);
				if (bIntersectedEdgeFlag && isPointInLineseg(pPoint, pLinesegS, pLinesegE)) {
					return true;
				}
				return false;
			}
		}	
	}
	
	/**
	 * 点是否在线段上(含端点)
	 * 
	 * @param pPoint
	 * @param pLinesegStartPoint
	 * @param pLinesegEndPoint
	 * @return true/false
	 * 	true点在线上, false点不在线上
	 */
	private static boolean isPointInLineseg(Point pPoint, 
			Point pLinesegStartPoint, Point pLinesegEndPoint) {
		if (pPoint == null || pLinesegStartPoint == null || pLinesegEndPoint == null) {
			return false;
		}
		// Collinearity is judged by the cross product within the absolute 1e-12 tolerance, which
		// is not scaled to the segment length.
		int nOrientation = orientationPoint2Lineseg(pPoint, 
				pLinesegStartPoint, pLinesegEndPoint);
		if (nOrientation != ORIENT_NONE) {
			return false;
		}
		// Each product is zero or negative only when the point's coordinate lies between the
		// endpoint coordinates on that axis. For example, point (8,3) on edge (8,8)-(8,2) gives
		// mdx = 0 and mdy = (3-8)(3-2) = -5, so it is on the segment.
		double mdx = (pPoint.getX() - pLinesegStartPoint.getX()) *
			(pPoint.getX() - pLinesegEndPoint.getX());
		double mdy = (pPoint.getY() - pLinesegStartPoint.getY()) *
			(pPoint.getY() - pLinesegEndPoint.getY());
		if ((flessoreq(mdx, 0.0) && flessoreq(mdy, 0.0))) {
			return true;
		}
		return false;
	}
	
	/*
	 * 一个点相对于一条线段所在直线的方向:左/右/在直线上
	 * 
	 * @param pPoint
	 * 	一个点
	 * @param pLinesegStartPoint
	 * @param pLinesegEndPoint
	 *  线段
	 * @return -1/1/0
	 * 	-1 右, 1 左, 0 在直线上
	 */
	private static int orientationPoint2Lineseg(Point pPoint, 
			Point pLinesegStartPoint, Point pLinesegEndPoint) {
		if (pPoint == null || pLinesegStartPoint == null || pLinesegEndPoint == null) {
			return ORIENT_NONE;
		}
		double dxAB = pLinesegEndPoint.getX() - pLinesegStartPoint.getX();
		double dyAB = pLinesegEndPoint.getY() - pLinesegStartPoint.getY();
		double dxAC = pPoint.getX() - pLinesegStartPoint.getX();
		double dyAC = pPoint.getY() - pLinesegStartPoint.getY();
		// This is the cross product of AB and AC: positive means C is counterclockwise of AB
		// (left) and negative means clockwise (right). For example, A=(8,2), B=(6,4), C=(8,3)
		// gives -2·1 - 0·2 = -2, which is right.
		double dR = dxAB * dyAC - dxAC * dyAB;
		int nOrientation = ORIENT_NONE;
		if (fequalz(dR)) {
			nOrientation = ORIENT_NONE;
		} else if (dR < 0.0) {
			nOrientation = ORIENT_RIGHT;
		} else {
			nOrientation = ORIENT_LEFT;
		}
		return nOrientation;
	}

	/*
	 * 两个浮点数在阀值精度下比较
	 * 
	 * @param value
	 * 	一个浮点值
	 * @param bound
	 * 	和它比较的浮点值
	 * @return true/false
	 * 	true该浮点数小于或者等于另一个, false反之
	 */	
	private static boolean flessoreq(double value, double bound) {
		// value == bound || (value < bound)
		if (Math.abs(value - bound) <= DBL_ZERO 
				|| (value < bound)) {
			// Values up to 1e-12 above the bound still count as less than or equal.
			return true;
		}
		return false;
	}
	
	/*
	 * 一个浮点数和零在阀值精度下比较
	 * 
	 * @param value
	 * 	一个浮点值
	 * @return true/false
	 * 	true该浮点数等于0, false该浮点数不等于0
	 */
	private static boolean fequalz(double value) {
		if (Math.abs(value - 0.0) <= DBL_ZERO) {
			return true;
		}
		return false;
	}
	
	public static void main(String[] args) throws Exception {
		// Builds a five-vertex polygon; the sixth point (8,3) is not added and is the point
		// tested. It lies on the edge (8,8)-(8,2), the fourth edge visited, so the edge check
		// prints true.
		List<Point> polygonPVector = new ArrayList<Point>();
		Point pPoint = new Point();
		pPoint.setX(2.0);
		pPoint.setY(4.0);
		polygonPVector.add(pPoint);
		pPoint = new Point();
		pPoint.setX(2.0);
		pPoint.setY(8.0);
		polygonPVector.add(pPoint);
		pPoint = new Point();
		pPoint.setX(8.0);
		pPoint.setY(8.0);
		polygonPVector.add(pPoint);
		pPoint = new Point();
		pPoint.setX(8.0);
		pPoint.setY(2.0);
		polygonPVector.add(pPoint);
		
		pPoint = new Point();
		pPoint.setX(6.0);
		pPoint.setY(4.0);
		polygonPVector.add(pPoint);
		
		pPoint = new Point();
		pPoint.setX(8.0);
		pPoint.setY(3.0);

		System.out.println(isPointInPolygon(pPoint, polygonPVector));
	}
}
