package com.solbetix.base.service.impl;

import static org.junit.Assert.assertEquals;

import com.solbetix.TestDb;
import com.solbetix.base.model.PictureBean;
import com.solbetix.base.model.TermLogBean;
import com.solbetix.base.service.PictureService;
import com.solbetix.base.service.TermLogService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The login log and the uploaded pictures, as LoginCommand and UpLoadFileCommand store them.
 */
public class TerminalRecordsTest {

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void useTestDb() {
		TestDb.use();
		jdbc = new JdbcTemplate((DataSource) BeanProvider.getBean("dataSource"));
	}

	@Test
	public void loginLogGetsAGeneratedId() throws Exception {
		TermLogService service = BeanProvider.getBean("termLogService");
		TermLogBean log = new TermLogBean();
		log.setUser("13300000001");
		log.setImsi("460030000000001");
		TermLogBean saved = service.save(log);
		assertEquals("13300000001",
				jdbc.queryForObject("select user_name from tb_term_log where id = ?", String.class, saved.getId()));
	}

	@Test
	public void pictureIsSavedThenGetsItsPlaceName() throws Exception {
		PictureService service = BeanProvider.getBean("pictureService");
		PictureBean picture = new PictureBean();
		picture.setId(IDgenerator.gettNextID("tb_picture"));
		picture.setFile("/virtualdir/a.jpg");
		picture.setTerminalId(7);
		picture.setPlaceName("");
		service.save(picture);
		picture.setPlaceName("Nanjing");
		service.update(picture);
		assertEquals("Nanjing",
				jdbc.queryForObject("select place_name from tb_picture where id = ? and terminal_id = 7", String.class, picture.getId()));
	}
}
