/*
 * Seeds three fixes for two imsi values, aged 10, 30 and 120 minutes, with AGO_MIN set to 60 in
 * the loaded common.properties. LocationByGPS reuses the newest fix that is no older than AGO_MIN.
 * Place names saved by hand are looked up by coordinates truncated to the bean's truncNum digits.
 */
package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.common.location.LocationByGPS;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.model.ManRectify;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.PropertiesManager;
import com.solbetix.core.page.PageList;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class LocationServiceTest {

	/** With AGO_MIN 60: imsi201 has fixes 10 and 30 minutes old, imsi202 one of two hours. */
	@BeforeClass
	public static void data() {
		TestDb.use();
		PropertiesManager.getProperties("common.properties").setProperty("AGO_MIN", "60");
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		// The age is in minutes, divided by 1440.0 to get a fraction of a day subtracted from
		// sysdate.
		String fix = "insert into tb_location (id, loc_imsi, loc_code, longitude, latitude, loc_date)"
				+ " values (?, ?, '0', ?, 32.5, sysdate - ? / 1440.0)";
		jdbc.update(fix, 20101, "imsi201", 118.1, 10);
		jdbc.update(fix, 20102, "imsi201", 118.3, 30);
		jdbc.update(fix, 20201, "imsi202", 118.2, 120);
	}

	/** LocationByGPS, the mode-2 step of the chains, on the wired locationService. */
	@Test
	public void theNewestFixWithinAgoMinIsReusedAnOlderOneIsNot() {
		LocationByGPS gps = new LocationByGPS();
		gps.setLocationService((LocationService) BeanProvider.getBean("locationService"));
		LocationEntry entry = new LocationEntry();
		entry.setLocationImsi("imsi201");
		// imsi201 has two recent fixes, and the 10-minute one at 118.1 is chosen over the
		// 30-minute one at 118.3.
		gps.Location(entry);
		assertEquals("0", entry.getLocCode());
		assertEquals(118.1, entry.getLongitude().doubleValue(), 1e-9);

		entry = new LocationEntry();
		entry.setLocationImsi("imsi202");
		// imsi202's only fix is 120 minutes old, older than the 60 allowed, so the entry gets code
		// 121 instead of a position.
		assertEquals("121", gps.Location(entry).getLocCode());
	}

	@Test
	public void placeNameSetByHandIsFoundByItsCoordinates() throws Exception {
		ManRectifyBean bean = new ManRectifyBean();
		bean.setId(IDgenerator.gettNextID("tb_man_rectify"));
		bean.setSrcLongitude(new BigDecimal("118.123456"));
		bean.setSrcLatitude(new BigDecimal("32.654321"));
		bean.setRectifyLongitude(new BigDecimal("118.2"));
		bean.setRectifyLatitude(new BigDecimal("32.7"));
		// With 3 digits, 118.1239 and 118.123456 both truncate to 118.123, and 32.6541 and
		// 32.654321 both to 32.654, so the first lookup matches. 32.655 does not match 32.654, so
		// the second lookup finds nothing.
		bean.setTruncNum(3);
		bean.setPlaceName("Gulou");
		((LocationService) BeanProvider.getBean("locationService")).savePlaceName(bean);

		ManRectifyService service = BeanProvider.getBean("manRectifyService");
		Map<String, Object> condition = new HashMap<String, Object>();
		condition.put("srcLongitude", new BigDecimal("118.1239"));
		condition.put("srcLatitude", new BigDecimal("32.6541"));
		PageList<ManRectify> found = service.findByCondition(condition);
		assertEquals("Gulou", found.get(0).getPalcename());
		condition.put("srcLatitude", new BigDecimal("32.655"));
		assertTrue(service.findByCondition(condition).isEmpty());
	}
}
