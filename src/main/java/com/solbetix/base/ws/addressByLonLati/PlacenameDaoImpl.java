/*
 * Runs three iBATIS mapped statements that pass longitude and latitude in a parameter map and read
 * the answer back out of that same map. Each map is pre-seeded with an empty entry for the output
 * key, and the statement is expected to write its result into it. The province code from
 * getProvinceCode becomes the suffix of the querymap table names used by the two position queries.
 */
package com.solbetix.base.ws.addressByLonLati;

import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.HashMap;
import java.util.Map;

public class PlacenameDaoImpl extends BaseDaoImpl implements PlacenameDao {

	  /* 经纬度获取经纬度获道路信息(距离表+道路表)
	   */
	  public String getPositionPoiDistance(PlacenameInfo placenameInfo,String pointtb) {
		  String position = "";
			Map<String, Object> m_map = new HashMap<String, Object>();
			m_map.put("lng", placenameInfo.getLongitude());
			m_map.put("lat", placenameInfo.getLatitude());
			// Both table names get the same suffix, so for a code X they become
			// querymap.QueryRoad_X and querymap.QueryPoint_X.
			m_map.put("roadtb", "querymap.QueryRoad_"+pointtb);
			m_map.put("pointtb", "querymap.QueryPoint_"+pointtb);
			m_map.put("position", position);
		   	// The object returned by queryForObject is discarded; the result comes only from the
		   	// map's position entry, which keeps its initial empty value if the statement does not
		   	// set it.
		   	getSqlMapClientTemplate().queryForObject("getPositionPoiDistance",m_map);
			position = (String)m_map.get("position");
		   	return position;
	  }

	  /* 经纬度获取道路信息(道路+道路)
	   */
	  public String getPositionRoad(PlacenameInfo placenameInfo,String roadtb) {
			String position = "";
			Map<String, Object> m_map = new HashMap<String, Object>();
			m_map.put("lng", placenameInfo.getLongitude());
			m_map.put("lat", placenameInfo.getLatitude());
			// Only the road table is passed here, so the statement sees no point table.
			m_map.put("roadtb", "querymap.QueryRoad_"+roadtb);
			m_map.put("position", position);
			// 调用sqlmap取到所在位置的要素名字
			getSqlMapClientTemplate().queryForObject("getPositionRoad",m_map);
			position = (String)m_map.get("position");
			return position;
	  }

	  /*
	   * 根据经纬度获取查询表名 SQL
	   */
	  public String getProvinceCode(PlacenameInfo placenameInfo) {
		  	  String provinceCode = "";
			  Map<String, Object> m_map = new HashMap<String, Object>();
			  m_map.put("lng", placenameInfo.getLongitude());
			  m_map.put("lat", placenameInfo.getLatitude());
			  m_map.put("province_code", provinceCode);
			  // 调用sqlmap取得省份
			  getSqlMapClientTemplate().queryForObject("getPositionCode", m_map);
			  provinceCode = (String) m_map.get("province_code");
			  return provinceCode;
	  }

}
