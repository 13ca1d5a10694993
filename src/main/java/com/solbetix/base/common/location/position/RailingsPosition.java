/*
 * Decides whether a point lies inside a railings polygon. It loads the railings' coordinate rows
 * through LocationService, turns each into a Point with longitude as x and latitude as y, and asks
 * PointManager.isPointInPolygon.
 */
package com.solbetix.base.common.location.position;

import com.solbetix.base.common.Point;
import com.solbetix.base.common.PointManager;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;

import java.util.ArrayList;
import java.util.List;

public class RailingsPosition implements IPosition {

	public boolean getPositionStatus(double x, double y, String positionInfo) {
		LocationService locationService = (LocationService)BeanProvider.getBean("locationService");
		CoordinateSet coordinateSet = new CoordinateSet();
		
		// 按栅栏ID查询坐标点
		coordinateSet.setRailingsId(Integer.valueOf(positionInfo));
		List<CoordinateSet> coordinateSets = locationService.queryCoordinateSet(coordinateSet);
		Point point = new Point();
		point.setX(x);
		point.setY(y);
		List<Point> pointList = new ArrayList<Point>();
		for(CoordinateSet coordinate : coordinateSets) {
			Point p = new Point();
			// x holds longitude and y latitude, so callers must pass x as longitude to match.
			p.setX(coordinate.getLongitude().doubleValue());
			p.setY(coordinate.getLatitude().doubleValue());
			pointList.add(p);
		}
		// The polygon's vertex order is the order in which the service returns the rows.
		return PointManager.isPointInPolygon(point, pointList);
	}
}
