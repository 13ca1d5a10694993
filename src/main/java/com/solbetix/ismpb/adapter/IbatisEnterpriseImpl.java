/*
 * Opens, changes and cancels customer products, each as a check followed by a write against the
 * enterpriseNum and productId key built by key(). Every operation returns an ISMPB result code and
 * writes the stream number plus a reason into response.streamingNo through answer(). Exceptions
 * are logged and mapped to a code that names the stage that failed, query or write.
 * findEnterpriseRecord and findUserPasswd are public lookups by the same key.
 */
package com.solbetix.ismpb.adapter;

import cn.priritia.www.v3_0.ISMPBConstants;

import com.solbetix.core.IDgenerator;
import com.solbetix.ismpb.model.Enterprise;
import com.solbetix.ismpb.model.Response;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enterprise adapter over tb_crm_enterprise: one row per customer (CustID) and product. Opening a
 * customer gives it a login password for single sign-on (0205). Installed into AdapterManager by
 * the Spring context.
 */
public class IbatisEnterpriseImpl extends IctSqlMapClientDaoSupport implements EnterpriseTransaction {

	/**
	 * One SecureRandom is shared by all calls and draws the six-digit login passwords.
	 */
	private static final SecureRandom random = new SecureRandom();

	public String insertWithVerify(Enterprise enterprise, Response response) {
		// code tracks the stage: it stays the query error code until the existence check passes,
		// then switches to the write code, so a caught exception reports where it happened.
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			if (!findEnterpriseRecord(key(enterprise)).isEmpty()) {
				return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_FAIL, "该客户已存在");
			}
			code = ISMPBConstants.DB_EXCP_INSERT;
			// The id is set on the caller's bean, so the bean keeps the new id even if the insert
			// then fails.
			enterprise.setId(IDgenerator.gettNextID("tb_crm_enterprise"));
			Map<String, Object> row = key(enterprise);
			row.put("enterprise", enterprise);
			// nextInt(1000000) gives 0 to 999999 and %06d zero-pads it, so 4821 becomes 004821 and
			// the password is always six digits.
			row.put("loginPasswd", String.format("%06d", random.nextInt(1000000)));
			getSqlMapClientTemplate().insert("ismpb_Enterprise_save", row);
			return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_SUCCESS, "客户开通成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, enterprise, code, e.toString());
		}
	}

	public String updateWithVerify(Enterprise enterprise, Response response) {
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			if (findEnterpriseRecord(key(enterprise)).isEmpty()) {
				return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_NPARAM, "该客户不存在");
			}
			code = ISMPBConstants.DB_EXCP_MODIFY;
			getSqlMapClientTemplate().update("ismpb_Enterprise_update", enterprise);
			return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_SUCCESS, "客户变更成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, enterprise, code, e.toString());
		}
	}

	/**
	 * Removes the customer's product together with the accounts bound to it.
	 */
	public String deleteWithVerify(Enterprise enterprise, Response response) {
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			if (findEnterpriseRecord(key(enterprise)).isEmpty()) {
				return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_NPARAM, "该客户不存在");
			}
			code = ISMPBConstants.DB_EXCP_DELETE;
			// The bound accounts are removed first and the customer row second, both matched by
			// the same key.
			getSqlMapClientTemplate().delete("ismpb_CrmTerminal_deleteByEnterprise", key(enterprise));
			getSqlMapClientTemplate().delete("ismpb_Enterprise_delete", key(enterprise));
			return answer(response, enterprise, ISMPBConstants.RETURN_COMMON_SUCCESS, "客户退订成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, enterprise, code, e.toString());
		}
	}

	/**
	 * @param m enterpriseNum and productId
	 */
	@SuppressWarnings("unchecked")
	public List<Enterprise> findEnterpriseRecord(Map m) {
		return getSqlMapClientTemplate().queryForList("ismpb_Enterprise_findByCondition", m);
	}

	/**
	 * @param m enterpriseNum and productId
	 * @return the customer's login password, null when there is no such customer
	 */
	public String findUserPasswd(Map m) {
		return (String) getSqlMapClientTemplate().queryForObject("ismpb_Enterprise_findPasswd", m);
	}

	/**
	 * Builds the lookup key from enterpriseNum and productId only; a new map is made on each call,
	 * so insertWithVerify can add enterprise and loginPasswd to it.
	 */
	private static Map<String, Object> key(Enterprise enterprise) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("enterpriseNum", enterprise.getEnterpriseNum());
		m.put("productId", enterprise.getProductId());
		return m;
	}

	private static String answer(Response response, Enterprise enterprise, String code, String text) {
		// A full-width colon joins the stream number and the text; a null stream number prints as
		// "null".
		response.setStreamingNo(enterprise.getStreamNo() + "：" + text);
		return code;
	}
}
