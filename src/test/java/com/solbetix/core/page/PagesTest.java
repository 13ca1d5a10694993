package com.solbetix.core.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PagesTest {

	private Pages count(int page, int limit, long total) {
		Pages pages = new Pages(page, limit);
		pages.setTotal(total);
		pages.executeCount();
		return pages;
	}

	@Test
	public void startAndLimitFollowThePage() {
		assertEquals(0, count(1, 10, 35).getStart());
		assertEquals(10, count(2, 10, 35).getStart());
		assertEquals(30, count(4, 10, 35).getStart());
		assertEquals(10, count(4, 10, 35).getLimit());
	}

	@Test
	public void pagePastTheEndFallsBackToTheLastPage() {
		assertEquals(30, count(9, 10, 35).getStart());
		assertEquals(0, count(3, 10, 0).getStart());
	}

	@Test
	public void unknownTotalKeepsTheRequestedPage() {
		assertEquals(50, count(6, 10, -1).getStart());
	}
}
