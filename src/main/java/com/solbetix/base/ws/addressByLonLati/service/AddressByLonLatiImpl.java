package com.solbetix.base.ws.addressByLonLati.service;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class AddressByLonLatiImpl implements AddressByLonLatiPortType {

	public LocationInfo[] findSymbol(Point[] points, boolean isPoi,
			boolean isNeedFix, String streamNo) throws RemoteException {
		List<LocationInfo> locationInfoList = new ArrayList<LocationInfo>();
		LocationInfo locationInfo = null;
		// Null or empty input yields one entry with return code 1, no point and an empty location,
		// carrying the caller's stream number.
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
		return null;
	}

}
