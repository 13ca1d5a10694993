/*
 * Adds, updates and deletes SMS templates, each turned by toMap() into a parameter map of SmID,
 * name, content, share flag and the caller's spId. Failed SmIDs are collected while the loop goes
 * on, an exception aborts with a database error code, and the result is "0" or a message naming
 * the failures.
 */
package com.solbetix.platformService._interface.impl;

import com.solbetix.core.IDgenerator;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;
import com.solbetix.platformService._interface.SMTemplateSynInterface;
import com.solbetix.platformService.common.PlatformConstants;
import com.solbetix.platformService.model.SMTemplateInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bean "smTemplateSyn": keeps a platform's SMS templates (tb_sm_template, by SmID within the SpId
 * the caller passes) in step. Returns "0", or the reason that becomes the reply's Summary.
 */
public class SMTemplateSynImpl extends IctSqlMapClientDaoSupport implements SMTemplateSynInterface {

	public String smTemplateAdd(List<SMTemplateInfo> smTemplateInfos, String spId) {
		StringBuilder failed = new StringBuilder();
		try {
			for (SMTemplateInfo info : smTemplateInfos) {
				Map<String, Object> template = toMap(info, spId);
				// The same map serves the existence count and, once an id is added, the insert.
				if ((Integer) queryForObject("SMTemplate_count", template) > 0) {
					failed.append(' ').append(info.getsmID());
					continue;
				}
				// The id is put in only after the count, so it never takes part in the existence
				// check.
				template.put("id", IDgenerator.gettNextID("tb_sm_template"));
				insert("SMTemplate_insert", template);
			}
		} catch (Exception e) {
			logger.error("短信模板新增失败", e);
			return PlatformConstants.DB_EXCP_INSERT + "数据库插入异常";
		}
		return failed.length() == 0 ? "0" : "短信模板已存在:" + failed;
	}

	public String smTemplateUpdate(List<SMTemplateInfo> smTemplateInfos, String spId) {
		StringBuilder failed = new StringBuilder();
		try {
			for (SMTemplateInfo info : smTemplateInfos) {
				if (update("SMTemplate_update", toMap(info, spId)) == 0)
					failed.append(' ').append(info.getsmID());
			}
		} catch (Exception e) {
			logger.error("短信模板修改失败", e);
			return PlatformConstants.DB_EXCP_MODIFY + "数据库更新异常";
		}
		return failed.length() == 0 ? "0" : "短信模板不存在:" + failed;
	}

	public String smTemplateDelete(List<SMTemplateInfo> smTemplateInfos, String spId) {
		StringBuilder failed = new StringBuilder();
		try {
			for (SMTemplateInfo info : smTemplateInfos) {
				// Delete builds the full map too, so spId is always among its parameters.
				if (delete("SMTemplate_delete", toMap(info, spId)) == 0)
					failed.append(' ').append(info.getsmID());
			}
		} catch (Exception e) {
			logger.error("短信模板删除失败", e);
			return PlatformConstants.DB_EXCP_DELETE + "数据库删除异常";
		}
		// When S1 and S2 matched no row, this returns "短信模板不存在: S1 S2".
		return failed.length() == 0 ? "0" : "短信模板不存在:" + failed;
	}

	private Map<String, Object> toMap(SMTemplateInfo info, String spId) {
		Map<String, Object> template = new HashMap<String, Object>();
		// getsmID is the accessor as SMTemplateInfo names it; the map key is smId.
		template.put("smId", info.getsmID());
		template.put("name", info.getName());
		template.put("content", info.getContent());
		template.put("shareFlag", info.getShareFlag());
		template.put("spId", spId);
		return template;
	}
}
