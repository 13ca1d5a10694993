/*
 * Implements the findSymbol operation: each input point is optionally converted through Converter,
 * sent to the placenameWsService bean, and returned in order as a LocationInfo with the location
 * text, the caller's streamNo and return code 0.
 */
package com.solbetix.base.ws.addressByLonLati.service;

import com.solbetix.base.common.Converter;
import com.solbetix.base.ws.addressByLonLati.PlacenameInfo;
import com.solbetix.base.ws.addressByLonLati.PlacenameService;
import com.solbetix.core.BeanProvider;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class AddressByLonLatiImpl implements AddressByLonLatiPortType {

	public LocationInfo[] findSymbol(Point[] points, boolean isPoi,
			boolean isNeedFix, String streamNo) throws RemoteException {
		List<LocationInfo> locationInfoList = new ArrayList<LocationInfo>();
		LocationInfo locationInfo = null;
		// A null or empty array yields one LocationInfo with no point, return code 1 and an error
		// description, rather than an empty array.
		if (points == null || points.length == 0) {
			locationInfo = new LocationInfo();
			locationInfo.setPoint(null);
			locationInfo.setStreamNo(streamNo);
			locationInfo.setLocation("");
			locationInfo.setReturnCode(1);
			locationInfo.setReturnCodeDescription("输入的经纬度数组为null或者为空");
			locationInfoList.add(locationInfo);
			return locationInfoList.toArray(new LocationInfo[0]);
		}
		PlacenameService placenameService = (PlacenameService) BeanProvider.getBean("placenameWsService");
		for (Point point : points) {
			PlacenameInfo ss = new PlacenameInfo();
			if (isNeedFix) {
				// With isNeedFix the lookup uses the converted X as longitude and Y as latitude,
				// but the point reported back below is still the caller's original one.
				com.solbetix.base.common.Point fixed = new Converter().getEncryPoint(point.getLongitude(), point.getLatitude());
				ss.setLatitude(fixed.getY());
				ss.setLongitude(fixed.getX());
			} else {
				ss.setLatitude(point.getLatitude());
				ss.setLongitude(point.getLongitude());
			}
			ss.setPoiDis(isPoi);
			ss = placenameService.getPlacenameInfo(ss);
			locationInfo = new LocationInfo();
			locationInfo.setPoint(point);
			locationInfo.setStreamNo(streamNo);
			locationInfo.setLocation(ss.getPlacename());
			locationInfo.setReturnCode(0);
			locationInfoList.add(locationInfo);
		}
		return locationInfoList.toArray(new LocationInfo[0]);
	}

}
