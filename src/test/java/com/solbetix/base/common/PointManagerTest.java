/*
 * Checks PointManager.isPointInPolygon against a six-vertex L-shaped polygon whose vertices are
 * given in order as plain x/y values.
 */
package com.solbetix.base.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PointManagerTest {

	private static Point p(double x, double y) {
		Point point = new Point();
		point.setX(x);
		point.setY(y);
		return point;
	}

	/** An L-shaped fence: the square 0..4 without its upper right quarter. */
	private static List<Point> fence() {
		List<Point> list = new ArrayList<Point>();
		list.add(p(0, 0));
		list.add(p(4, 0));
		list.add(p(4, 2));
		list.add(p(2, 2));
		list.add(p(2, 4));
		list.add(p(0, 4));
		return list;
	}

	@Test
	public void pointsInsideTheFenceOrOnItsEdgeAreIn() {
		assertTrue(PointManager.isPointInPolygon(p(1, 3), fence()));
		assertTrue(PointManager.isPointInPolygon(p(3, 1), fence()));
		// (4, 1) lies on the edge from (4, 0) to (4, 2), so a boundary point counts as inside.
		assertTrue(PointManager.isPointInPolygon(p(4, 1), fence()));
	}

	@Test
	public void pointsInTheNotchOrBeyondAreOut() {
		// (3, 3) lies inside the bounding square but in the removed quarter, so only a real
		// polygon test rejects it.
		assertFalse(PointManager.isPointInPolygon(p(3, 3), fence()));
		assertFalse(PointManager.isPointInPolygon(p(5, 1), fence()));
		// An empty polygon contains no point.
		assertFalse(PointManager.isPointInPolygon(p(1, 3), new ArrayList<Point>()));
	}
}
