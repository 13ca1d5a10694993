/*
 * Checks that a number to be located belongs to a terminal bound to the requesting corporation.
 * valTerminalCorpBean looks the number up first in a static map shared by all instances, then in
 * the database, and caches any hit. A missing number, a DAO error or a corporation mismatch each
 * writes a failure row through operFail and returns a code under "return". On success the terminal
 * bean is returned under that same key. The static clear and removeObj methods are the only way to
 * evict cached entries.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.dao.TerminalCorpDao;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.base.service.TerminalCorpService;
import com.solbetix.base.ws.validator.CorpLocValidatorHelper;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class TerminalCorpServiceImpl extends
		BaseServiceImpl<TerminalCorpBean> implements TerminalCorpService {

	/**
	 * Keyed by location number; entries are never refreshed, so a changed corporation binding in
	 * the database is seen only after removeObj or clear. Individual calls are synchronized, but
	 * the get-then-put below is not, so two concurrent misses may both query and the later put
	 * wins.
	 */
	private static Map<String, TerminalCorpBean> terminalMap = Collections.synchronizedMap(new HashMap<String, TerminalCorpBean>());

	public static void clear() {
		terminalMap.clear();
	}

	public static void removeObj(String locNum) {
		terminalMap.remove(locNum);
	}
	
	@Override
	protected TerminalCorpDao getDao() {
		return (TerminalCorpDao) super.getDao();
	}

	@Autowired
	public void setDao(TerminalCorpDao terminalDao) {
		super.setDao(terminalDao);
	}

	@Override
	public Map<String, Object> valTerminalCorpBean(String spid,
			String ipaddress, Integer corpId, String locNum) {
		// Callers must check the type of the "return" value: a String failure code or a
		// TerminalCorpBean.
		Map<String, Object> returnMap = new HashMap<String, Object>(); //返回结果map
		TerminalCorpBean termianl = terminalMap.get(locNum); //是否存在于"缓存map集合中"
		if (termianl == null) { //不存在"缓存map集合"
			try {
				Map<String, String> map = new HashMap<String, String>();
				map.put("locNum", locNum); //查找条件：定位手机号码
				
				termianl = getDao().getBean(map); //从库中查找对应数据
				// Misses are not cached, so every request for an unknown number queries the
				// database again and writes another failure row.
				if (termianl == null) { //该号码库中不存在定位终端信息
					logger.warn("来自" + spid + "[" + ipaddress
							+ "]请求:被定位号码不允许定位或绑定有误");
					returnMap.put("return",
							CorpLocValidatorHelper.NUM_NOT_IN_WHITELIST); //结果:绑定有误
					operFail(CorpLocValidatorHelper.NUM_NOT_IN_WHITELIST,
							corpId.toString(), locNum); //插入失败原因
					return returnMap; // 被定位手机号码不存在
				} else { 
					terminalMap.put(locNum, termianl); //定位终端信息存入“缓存map集合”
				}
			} catch (IctException e) {
				// Nothing is cached on a DAO error, so the next request for this number retries
				// the database.
				logger.warn("系统异常");
				e.printStackTrace();
				returnMap.put("return", CorpLocValidatorHelper.SYSTEM_ERROR); //结果：系统异常
				operFail(CorpLocValidatorHelper.SYSTEM_ERROR, corpId.toString(),
						locNum); //插入失败原因
				return returnMap; // 系统异常
			}
		}
		// Integer 12 becomes "12" and must equal the stored corporation id text exactly, so a
		// stored "012" fails; cached beans are checked the same way.
		if (!corpId.toString().equals(termianl.getCorporationId())) { //关系到企业id
			logger.warn("来自" + spid + "[" + ipaddress
					+ "]请求:被定位号码未绑定至企业spid");
			returnMap.put("return",
					CorpLocValidatorHelper.NUM_NOT_IN_THIS_CORPORATION); //结果:未绑定至企业
			operFail(CorpLocValidatorHelper.NUM_NOT_IN_THIS_CORPORATION,
					corpId.toString(), locNum); //插入失败原因
			return returnMap; // 不是该企业的定位手机号码，企业代码不同
		}
		returnMap.put("return", termianl); //返回定位终端信息
		return returnMap;
	}

	/**
	 * 记录失败原因
	 * 
	 * @param failType
	 * @param corpId
	 * @param locNum
	 */
	public void operFail(String failType, String corpId, String locNum) {
		// Each failure row gets its id from IDgenerator under "TB_LOCATION_FAILED"; an
		// IctException is printed and swallowed, so the result already chosen by the caller is
		// unaffected.
		Map<String, String> failMap = new HashMap<String, String>();
		try {
			failMap.put("id", IDgenerator.gettNextID("TB_LOCATION_FAILED")
					.toString());
			failMap.put("failedType", failType);
			failMap.put("corpId", corpId);
			failMap.put("locationNum", locNum);
			getDao().insertLocFail(failMap);
		} catch (IctException e) {
			e.printStackTrace();
		}
	}
}
