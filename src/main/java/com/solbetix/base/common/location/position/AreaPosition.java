/*
 * Decides whether a longitude/latitude point lies inside an administrative area. It looks up the
 * point's code in the place-name store and prefix-matches that code against the fence code.
 */
package com.solbetix.base.common.location.position;

import com.solbetix.base.ws.addressByLonLati.PlacenameDao;
import com.solbetix.base.ws.addressByLonLati.PlacenameInfo;
import com.solbetix.core.BeanProvider;

/**
 * 行政区域围栏：点所在区域的编码（地名库按经纬度查出的省代码）以围栏的区域编码开头时，点在区域内。
 */
public class AreaPosition implements IPosition {

	/**
	 * x 为经度，y 为纬度，positionInfo 为区域编码。查不到点所在区域时算在区域外。
	 */
	public boolean getPositionStatus(double x, double y, String positionInfo) {
		// The DAO is fetched from BeanProvider on every call rather than held in a field.
		PlacenameDao placenameDao = (PlacenameDao) BeanProvider.getBean("placenameDao");
		PlacenameInfo placenameInfo = new PlacenameInfo();
		placenameInfo.setLongitude(x);
		placenameInfo.setLatitude(y);
		String code = placenameDao.getProvinceCode(placenameInfo);
		// Prefix match: fence "44" contains a point coded "4401", but fence "4401" does not
		// contain a point coded "44".
		return code != null && positionInfo != null && code.startsWith(positionInfo);
	}
}
