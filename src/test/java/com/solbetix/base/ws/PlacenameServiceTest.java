package com.solbetix.base.ws;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.base.ws.addressByLonLati.PlacenameInfo;
import com.solbetix.base.ws.addressByLonLati.PlacenameService;
import com.solbetix.core.BeanProvider;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The Symbol service's place-name lookup (bean placenameWsService) on the querymap tables.
 */
public class PlacenameServiceTest {

	private static boolean loaded;

	/** A small map of province 32: two roads and two places of interest. */
	static synchronized void loadMap() {
		if (loaded) {
			return;
		}
		TestDb.use();
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
		jdbc.execute("insert into querymap.QueryProvince values ('32', 116, 122, 30, 35)");
		jdbc.execute("create table querymap.QueryRoad_32 (name varchar(64), lng double, lat double)");
		jdbc.execute("create table querymap.QueryPoint_32 (name varchar(64), lng double, lat double)");
		jdbc.execute("insert into querymap.QueryRoad_32 values ('中山路', 118.78, 32.04), ('北京路', 118.70, 32.10)");
		jdbc.execute("insert into querymap.QueryPoint_32 values ('新街口', 118.781, 32.041), ('鼓楼', 118.77, 32.06)");
		loaded = true;
	}

	@Test
	public void namesTheNearestRoadOrTheNearestPlaceOnIt() {
		loadMap();
		PlacenameService service = BeanProvider.getBean("placenameWsService");

		PlacenameInfo point = new PlacenameInfo();
		point.setLongitude(118.7801);
		point.setLatitude(32.0401);
		assertEquals("中山路", service.getPlacenameInfo(point).getPlacename());
		point.setPoiDis(true);
		assertEquals("中山路新街口附近131米", service.getPlacenameInfo(point).getPlacename());
	}
}
