/*
 * Read access to code-book entries, returning every entry of one code type.
 */
package com.solbetix.base.dao;

import com.solbetix.base.model.CodeBook;

import java.util.List;

public interface CodeBookDao {

	List<CodeBook> getCodeBookByCodeType(String codeType);
}
