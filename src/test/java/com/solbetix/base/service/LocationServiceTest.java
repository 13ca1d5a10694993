package com.solbetix.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetix.TestDb;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.ManRectify;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.page.PageList;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class LocationServiceTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void data() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.update("insert into tb_terminal (id, location_num, location_imsi, ext_type) values (201, '13300000201', 'imsi201', '3')");
	}

	private Location request(LocationService service) throws Exception {
		Location l = new Location();
		l.setId(IDgenerator.gettNextID("TB_LOCATION"));
		l.setTerminalId(201);
		l.setLocImsi("imsi201");
		service.insertLocations(Arrays.asList(l));
		return l;
	}

	@Test
	public void resultIsSavedFoundAsNewestAndCopiedToTheTerminal() throws Exception {
		LocationService service = BeanProvider.getBean("locationService");
		Location l = request(service);
		assertNull(service.queryNewlyLocation("imsi201", "14400"));
		l.setLocDate(new Date());
		l.setLocCode("0");
		l.setLongitude(new BigDecimal("118.5"));
		l.setLatitude(new BigDecimal("32.5"));
		service.saveLocationRes(l);
		service.updateLastLocationInfo(l);
		assertEquals(l.getId(), service.queryNewlyLocation("imsi201", "14400").getId());
		assertEquals(118.5, service.findInIds(Arrays.asList(l.getId())).get(0).getLongitude().doubleValue(), 1e-9);
		assertEquals(l.getId(), jdbc.queryForObject("select last_location_id from tb_terminal where id=201", Integer.class));
		assertTrue(service.findAllNullPlaceName(new HashMap()).stream().anyMatch(x -> x.getId().equals(l.getId())));

		// a fix older than agoMin, or a failed one, is not the newest
		jdbc.update("update tb_location set loc_date = sysdate - 2 where id = ?", l.getId());
		assertNull(service.queryNewlyLocation("imsi201", "60"));
	}

	@Test
	public void placeNameSetByHandIsFoundByItsCoordinates() throws Exception {
		ManRectifyBean bean = new ManRectifyBean();
		bean.setId(IDgenerator.gettNextID("tb_man_rectify"));
		bean.setSrcLongitude(new BigDecimal("118.123456"));
		bean.setSrcLatitude(new BigDecimal("32.654321"));
		bean.setRectifyLongitude(new BigDecimal("118.2"));
		bean.setRectifyLatitude(new BigDecimal("32.7"));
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
