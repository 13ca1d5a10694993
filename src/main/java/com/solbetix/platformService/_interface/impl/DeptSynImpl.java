/*
 * Adds, updates and deletes platform departments in tb_dept with one named SQL statement per
 * DeptInfo, turning each into a Dept with toDept(). Each method collects the ids it could not
 * apply and keeps going, then reports them together. Any exception stops the loop and returns a
 * database error code with text instead.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.core.IDgenerator;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.platformService._interface.DeptSynInterface;
import com.solbetix.platformService.common.PlatformConstants;
import com.solbetix.platformService.model.Dept;
import com.solbetix.platformService.model.DeptInfo;

import java.util.List;

/**
 * Bean "deptSynInterface": keeps tb_dept in step with the platform's departments. Returns "0", or
 * the reason that becomes the reply's Summary.
 */
public class DeptSynImpl extends IctSqlMapClientDaoSupport implements DeptSynInterface {

	public String deptAdd(List<DeptInfo> deptInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (DeptInfo info : deptInfos) {
				// Existence is checked by department id first; an existing one is recorded and
				// skipped, so one duplicate does not stop the others.
				if ((Integer) queryForObject("PlatformDept_count", info.getDeptId()) > 0) {
					failed.append(' ').append(info.getDeptId());
					continue;
				}
				Dept dept = toDept(info, streamNo, spId);
				// The tb_dept key is generated here, while the platform's own id goes into
				// njDeptId.
				dept.setId(IDgenerator.getNextID("tb_dept"));
				insert("PlatformDept_insert", dept);
			}
		} catch (Exception e) {
			logger.error("部门新增失败", e);
			// The failed ids gathered so far are dropped; the reply carries only the insert error
			// code and text.
			return PlatformConstants.DB_EXCP_INSERT + "数据库插入异常";
		}
		// Each id is preceded by a space, so failures on D1 and D2 give "部门已存在: D1 D2".
		return failed.length() == 0 ? "0" : "部门已存在:" + failed;
	}

	public String deptUpdate(List<DeptInfo> deptInfos, String streamNo, String spId, String spPassword) {
		StringBuilder failed = new StringBuilder();
		try {
			for (DeptInfo info : deptInfos) {
				// A result of 0 changed rows is taken to mean the department does not exist.
				if (update("PlatformDept_update", toDept(info, streamNo, spId)) == 0)
					failed.append(' ').append(info.getDeptId());
			}
		} catch (Exception e) {
			logger.error("部门修改失败", e);
			return PlatformConstants.DB_EXCP_MODIFY + "数据库更新异常";
		}
		return failed.length() == 0 ? "0" : "部门不存在:" + failed;
	}

	public String deptDelete(List<DeptInfo> deptInfos, String streamNo) {
		StringBuilder failed = new StringBuilder();
		try {
			for (DeptInfo info : deptInfos) {
				if (delete("PlatformDept_delete", info.getDeptId()) == 0)
					failed.append(' ').append(info.getDeptId());
			}
		} catch (Exception e) {
			logger.error("部门删除失败", e);
			return PlatformConstants.DB_EXCP_DELETE + "数据库删除异常";
		}
		return failed.length() == 0 ? "0" : "部门不存在:" + failed;
	}

	private Dept toDept(DeptInfo info, String streamNo, String spId) {
		Dept dept = new Dept();
		dept.setNjDeptId(info.getDeptId());
		dept.setNjUpperDeptId(info.getUpperDeptId());
		dept.setName(info.getDeptName());
		dept.setStreamNo(streamNo);
		dept.setSpId(spId);
		return dept;
	}
}
