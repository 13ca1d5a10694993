/*
 * Looks up code-table entries for one code type by running a single named mapped query inherited
 * from BaseDaoImpl.
 */
package com.solbetix.base.dao.impl;

import com.solbetix.base.dao.CodeBookDao;
import com.solbetix.base.model.CodeBook;
import com.solbetix.orm.ibatis.BaseDaoImpl;

import java.util.List;

public class CodeBookDaoImpl extends BaseDaoImpl implements CodeBookDao {
  
//	根据CodeType 查询码表
	public List<CodeBook> getCodeBookByCodeType(String codeType) {
		return queryForList("dict_findCodeBookByCodeType",codeType);
	}

}
