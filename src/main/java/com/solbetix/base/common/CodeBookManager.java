/*
 * Caches business dictionaries. For each code type it loads key/value rows through CodeBookDao,
 * stores them as an insertion-ordered map and serves later lookups from memory until clearData
 * empties the cache. The singleton gets its DAO from BeanProvider on the first getInstance call,
 * so the "codeBookDao" bean must be available by then.
 */
package com.solbetix.base.common;

import com.solbetix.base.dao.CodeBookDao;
import com.solbetix.base.model.CodeBook;
import com.solbetix.core.BeanProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 业务字典管理器
 */
public class CodeBookManager {
	private static final Log logger = LogFactory.getLog(CodeBookManager.class);

	private static CodeBookManager instance;

	private CodeBookDao codeBookDao;

	public static synchronized CodeBookManager getInstance() {
		if (instance == null) {
			instance = new CodeBookManager();
			instance.setCodeBookDao((CodeBookDao) BeanProvider
					.getBean("codeBookDao"));
		}
		return instance;
	}

	/**
	 * codeFactory 业务字典主体内容，Map保存。业务类型为Key，业务详细信息为Map中的Key/Value值
	 */
	private Map<String, Map<String, String>> codeFactory = Collections.synchronizedMap(new HashMap());

	/**
	 * Returns the cached map object itself, so any change a caller makes to it is seen by every
	 * later caller of that code type.
	 */
	public Map getDict(String codeType) {
		Map cached = codeFactory.get(codeType);
		if (cached != null) {
			return cached;
		}
		return getFromDB(codeType);
	}

	public Map getDict(String codeType, HttpSession session) {
		Map cached = codeFactory.get(codeType);
		if (cached != null) {
			return cached;
		}
		return getFromDB(codeType);
	}

	public String getDictValue(String codeType, String key) {
		Map cached = codeFactory.get(codeType);
		if (cached != null) {
			return (String) cached.get(key);
		}
		// Returns null when the key is missing, whether the map came from the cache or from a
		// fresh load.
		return (String) getFromDB(codeType).get(key);
	}

	private Map<String, String> getFromDB(String codeType) {
		Map map = new LinkedHashMap();

		List<CodeBook> codeBookList = codeBookDao
				.getCodeBookByCodeType(codeType);

		// A null or empty result is not cached, so every lookup of such a type queries the DAO
		// again and gets a new empty map.
		if ((codeBookList == null) || (codeBookList.isEmpty())) {
			return map;
		}
		for (CodeBook codeBook : codeBookList) {
			// A repeated key keeps its first insertion position but takes the value of the last
			// row; for rows (A,1),(B,2),(A,3) the map is A=3, B=2.
			map.put(codeBook.getKey(), codeBook.getValue());
		}

		// Concurrent misses for the same type may each query the DAO; the later put replaces the
		// earlier map.
		codeFactory.put(codeType, map);

		return map;
	}

	/**
	 * 清理业务字典信息
	 */
	public void clearData() {
		// 清理业务字典缓存
		codeFactory.clear();
		// 打印日志
		logger.info("清理业务字典成功！");
	}

	public CodeBookDao getCodeBookDao() {
		return codeBookDao;
	}

	public void setCodeBookDao(CodeBookDao codeBookDao) {
		this.codeBookDao = codeBookDao;
	}
}
