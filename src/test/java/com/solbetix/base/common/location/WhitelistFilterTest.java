package com.solbetix.base.common.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.common.location.filter.AbstractFilter;
import com.solbetix.base.common.location.filter.Filter;
import com.solbetix.base.common.location.filter.Whitelist;
import com.solbetix.base.common.location.filter.WhitelistFilter;
import com.solbetix.base.common.location.filter.WhitelistService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WhitelistFilterTest {

	@Test
	public void onlyWhitelistedNumbersPassAndAnEmptyChainPassesAll() {
		WhitelistFilter whitelist = new WhitelistFilter();
		whitelist.setWhitelistService(new WhitelistService() {
			public Whitelist findWhitelistByMsid(String msid) {
				return null;
			}

			public List<Whitelist> findAllWhitelist() {
				return Arrays.asList(new Whitelist("13300000001"));
			}
		});
		AbstractFilter chain = new AbstractFilter() {
			public void init() {
			}

			public void destory() {
			}
		};
		assertTrue(chain.isLocationable("13300000009"));
		assertFalse(whitelist.isLocationable("13300000001"));

		whitelist.init();
		chain.setFilters(Arrays.<Filter>asList(whitelist));
		assertTrue(chain.isLocationable("13300000001"));
		assertFalse(chain.isLocationable("13300000009"));
	}
}
