package com.solbetix.base.common.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetix.base.common.quartz.calendar.QuartzCalendar;
import com.solbetix.base.common.quartz.calendar.TimeLimitObject;

import java.util.Calendar;

import org.junit.Test;

public class QuartzCalendarTest {

	/** Monday 09:00 to 18:00, every 7 minutes. */
	private final QuartzCalendar calendar = new QuartzCalendar(new TimeLimitObject(9, 0, 18, 0, 2, 7 * 60));

	private static long at(int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.set(2026, Calendar.DECEMBER, 14, hour, minute, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	@Test
	public void firesOnEveryIntervalStepAlsoInTheAfternoon() {
		assertTrue(calendar.isTimeIncluded(at(9, 0)));
		// 13:05 is 35 steps of 7 minutes after 09:00
		assertTrue(calendar.isTimeIncluded(at(13, 5)));
		assertFalse(calendar.isTimeIncluded(at(13, 0)));
	}

	@Test
	public void outsideTheWindowNothingFiresAndTheNextTimeIsTheStart() {
		assertFalse(calendar.isTimeIncluded(at(8, 59)));
		assertFalse(calendar.isTimeIncluded(at(18, 1)));
		assertEquals(at(9, 0), calendar.getNextIncludedTime(at(7, 30)));
	}
}
