/*
 * Data-access contract: look up a province code for a coordinate, then a place description from
 * tables chosen by that code.
 */
package com.solbetix.base.ws.addressByLonLati;

public interface PlacenameDao {

	// 根据经纬度获取查询表名 
	public String getProvinceCode(PlacenameInfo placenameInfo);
	
	// 经纬度获取道路信息(道路+道路)
	public String getPositionRoad(PlacenameInfo placenameInfo,String roadtb);
	// 经纬度获取经纬度获道路信息(距离表+道路表)
	public String getPositionPoiDistance(PlacenameInfo placenameInfo,String pointtb);
}
