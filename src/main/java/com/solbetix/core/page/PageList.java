/*
 * An ArrayList holding one page of rows that also carries its Pages. A new list starts with
 * default paging: page 1, limit 10 and total -1.
 */
package com.solbetix.core.page;

import java.util.ArrayList;

/**
 * 带分页信息的结果列表
 */
public class PageList<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	private Pages pages = new Pages();

	public Pages getPages() {
		return pages;
	}

	public void setPages(Pages pages) {
		this.pages = pages;
	}
}
