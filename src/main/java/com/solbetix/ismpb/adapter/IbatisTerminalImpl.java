/*
 * Binds, changes and unbinds accounts on a customer's product, where the product is
 * CrmTerminal.chargeTermId and each account comes from the AccountInfo list. One CrmTerminal bean
 * is reused as the row: fill() copies each account into it before every insert, update or delete.
 * Each method returns an ISMPB code and writes the stream number and a reason into response
 * through answer(), and code names the stage when an exception is caught.
 */
package com.solbetix.ismpb.adapter;

import cn.priritia.www.v3_0.ISMPBConstants;

import com.solbetix.core.IDgenerator;
import com.solbetix.ismpb.model.AccountInfo;
import com.solbetix.ismpb.model.CrmTerminal;
import com.solbetix.ismpb.model.Response;
import com.solbetix.orm.ibatis.IctSqlMapClientDaoSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminal adapter over tb_crm_terminal: one row per account (UserID) bound to a customer's
 * product (CrmTerminal chargeTermId). Every account of the package is checked before any is
 * written. Installed into AdapterManager by the Spring context.
 */
public class IbatisTerminalImpl extends IctSqlMapClientDaoSupport implements TerminalTransaction {

	public String insertWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo, Response response) {
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			// count with a null account leaves msdn null in the parameters, so it asks only
			// whether the customer holds this product.
			if (count("ismpb_Enterprise_count", crmTerminal, null) == 0) {
				return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_NPARAM, "该客户不存在");
			}
			// The first already-bound UserID found ends the call and is named in the reply text;
			// accounts after it are not checked.
			for (AccountInfo account : accountInfo) {
				if (count("ismpb_CrmTerminal_count", crmTerminal, account) > 0) {
					return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_FAIL, account.getUserID() + "已绑定");
				}
			}
			code = ISMPBConstants.DB_EXCP_INSERT;
			// An empty account list passes every check and inserts nothing, yet still answers
			// success.
			for (AccountInfo account : accountInfo) {
				fill(crmTerminal, account);
				// Each account needs a fresh id because the same bean is inserted again and again;
				// after the loop the bean holds the last account's values and id.
				crmTerminal.setId(IDgenerator.gettNextID("tb_crm_terminal"));
				getSqlMapClientTemplate().insert("ismpb_CrmTerminal_save", crmTerminal);
			}
			return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_SUCCESS, "用户绑定成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, crmTerminal, code, e.toString());
		}
	}

	public String updateWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo, Response response) {
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			// A single unbound account rejects the whole update before any row changes.
			String missing = missing(crmTerminal, accountInfo);
			if (missing != null) {
				return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_NAUTY, missing + "该绑定用户不存在");
			}
			code = ISMPBConstants.DB_EXCP_MODIFY;
			for (AccountInfo account : accountInfo) {
				fill(crmTerminal, account);
				getSqlMapClientTemplate().update("ismpb_CrmTerminal_update", crmTerminal);
			}
			return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_SUCCESS, "用户变更成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, crmTerminal, code, e.toString());
		}
	}

	public String deleteWithVerify(CrmTerminal crmTerminal, List<AccountInfo> accountInfo, Response response) {
		String code = ISMPBConstants.DB_EXCP_QUERY;
		try {
			String missing = missing(crmTerminal, accountInfo);
			if (missing != null) {
				return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_NAUTY, missing + "该绑定用户不存在");
			}
			code = ISMPBConstants.DB_EXCP_DELETE;
			for (AccountInfo account : accountInfo) {
				fill(crmTerminal, account);
				// The same bean carries each account in turn, so each delete sees that account's
				// msdn, accType and name.
				getSqlMapClientTemplate().delete("ismpb_CrmTerminal_delete", crmTerminal);
			}
			return answer(response, crmTerminal, ISMPBConstants.RETURN_COMMON_SUCCESS, "用户退订成功");
		} catch (Exception e) {
			logger.error(e, e);
			return answer(response, crmTerminal, code, e.toString());
		}
	}

	/** the UserID of the first account not bound to the customer's product, else null */
	private String missing(CrmTerminal crmTerminal, List<AccountInfo> accountInfo) {
		for (AccountInfo account : accountInfo) {
			if (count("ismpb_CrmTerminal_count", crmTerminal, account) == 0) {
				return account.getUserID();
			}
		}
		return null;
	}

	/**
	 * Parameters are enterpriseNum, chargeTermId under the key productId, and msdn; the result is
	 * unboxed to int, so the query must return a non-null Integer.
	 */
	private int count(String sqlMapId, CrmTerminal crmTerminal, AccountInfo account) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("enterpriseNum", crmTerminal.getEnterpriseNum());
		m.put("productId", crmTerminal.getChargeTermId());
		m.put("msdn", account == null ? null : account.getUserID());
		return (Integer) getSqlMapClientTemplate().queryForObject(sqlMapId, m);
	}

	private static void fill(CrmTerminal crmTerminal, AccountInfo account) {
		// Overwrites the shared bean's account fields, so callers must fill it before each
		// statement and must not rely on earlier values.
		crmTerminal.setMsdn(account.getUserID());
		crmTerminal.setAccType(account.getAccType());
		crmTerminal.setName(account.getAccName());
	}

	private static String answer(Response response, CrmTerminal crmTerminal, String code, String text) {
		// Same reply format as the enterprise adapter: stream number, full-width colon, then the
		// text.
		response.setStreamingNo(crmTerminal.getStreamNo() + "：" + text);
		return code;
	}
}
