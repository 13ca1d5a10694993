package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.BeyondAlarmDao;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.HashMap;
import java.util.Map;

public class BeyondAlarmDaoImpl extends BaseDaoImpl implements BeyondAlarmDao {

	public void saveLocationAlarmtion(Integer locationId, Integer railingsId, String confirmStatus,
			Integer deptId, Integer insertId) throws IctException {
		Map<String, Object> map = toMap(locationId, confirmStatus, deptId, insertId);
		map.put("railingsId", railingsId);
		insert("BeyondAlarm_insert", map);
	}

	public void saveLocationAlarmtion(Integer locationId, String railings, String confirmStatus,
			Integer deptId, Integer insertId) throws IctException {
		Map<String, Object> map = toMap(locationId, confirmStatus, deptId, insertId);
		map.put("railings", railings);
		insert("BeyondAlarm_insert", map);
	}

	private Map<String, Object> toMap(Integer locationId, String confirmStatus, Integer deptId,
			Integer insertId) throws IctException {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", IDgenerator.gettNextID("TB_ALARM"));
		map.put("locationId", locationId);
		map.put("confirmStatus", confirmStatus);
		map.put("deptId", deptId);
		map.put("insertId", insertId);
		return map;
	}
}
