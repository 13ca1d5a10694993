/*
 * The setters store raw values, and executeCount normalizes them and derives start. Call it after
 * setting page, limit and total and before reading start.
 */
package com.solbetix.core.page;

import java.io.Serializable;

/**
 * 分页信息: 页码从1开始; total为-1表示总数未知
 */
public class Pages implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int DEFAULT_LIMIT = 10;

	private int page = 1;
	private int limit = DEFAULT_LIMIT;
	private long total = -1;
	private int start = 0;

	public Pages() {
	}

	public Pages(int page, int limit) {
		this.page = page;
		this.limit = limit;
	}

	/**
	 * 由页码、每页条数和总数算出起始行(start)和条数(limit);
	 * 页码超出末页时取末页, 总数未知时不做修正
	 */
	public void executeCount() {
		if (limit <= 0) {
			limit = DEFAULT_LIMIT;
		}
		if (page < 1) {
			page = 1;
		}
		if (total >= 0) {
			// Ceiling division. With total 25 and limit 10, (25+9)/10 gives 3 pages, so page 5
			// becomes 3 and start becomes 20. Total 0 gives 0 pages, which is raised to 1, so
			// start is 0.
			int lastPage = (int) ((total + limit - 1) / limit);
			if (lastPage < 1) {
				lastPage = 1;
			}
			if (page > lastPage) {
				page = lastPage;
			}
		}
		start = (page - 1) * limit;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public int getStart() {
		return start;
	}
}
