/*
 * Turns a coordinate into a place description with two DAO calls: first the province code that
 * selects the tables, then the POI-distance or road query depending on isPoiDis. The DAO must be
 * injected through the setter before use.
 */
package com.solbetix.base.ws.addressByLonLati;

public class PlacenameServiceImpl implements PlacenameService {

	private PlacenameDao placenameDao;
	
	/* 根据经纬度取得省代码、POI所在位置（道路附近）、离道路的距离。
	 */
	public PlacenameInfo getPlacenameInfo(PlacenameInfo placenameInfo) {
		String provinceCode = placenameDao.getProvinceCode(placenameInfo);
		String position = "";
		if (placenameInfo.isPoiDis()) {
			position = placenameDao.getPositionPoiDistance(placenameInfo,provinceCode);
		} else {
			position = placenameDao.getPositionRoad(placenameInfo,provinceCode);
		}
		// The caller's own object is filled in and returned, not a copy.
		placenameInfo.setPlacename(position);
		return placenameInfo;
	}

	public PlacenameDao getPlacenameDao() {
		return placenameDao;
	}
	public void setPlacenameDao(PlacenameDao placenameDao) {
		this.placenameDao = placenameDao;
	}

}
