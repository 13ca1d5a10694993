package com.solbetix.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConverterTest {

	@Test
	public void offsetsPointsInChinaByAFewHundredMetres() {
		Point p = new Converter().getEncryPoint(116.397428, 39.90923);
		double dx = (p.getX() - 116.397428) * 111320 * Math.cos(Math.toRadians(39.90923));
		double dy = (p.getY() - 39.90923) * 110540;
		double metres = Math.sqrt(dx * dx + dy * dy);
		assertTrue("offset " + metres, metres > 100 && metres < 1000);
		assertTrue(dx > 0);
	}

	@Test
	public void leavesPointsOutsideChinaAlone() {
		Point p = new Converter().getEncryPoint(2.3522, 48.8566);
		assertEquals(2.3522, p.getX(), 0);
		assertEquals(48.8566, p.getY(), 0);
	}
}
