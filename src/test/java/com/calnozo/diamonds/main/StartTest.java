package com.calnozo.diamonds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest {

	@Test
	public void theMidletStartsAndPaintsItsFirstFrame() {
		MainActivity activity = Phone.start();
		assertNotNull(activity);
		assertEquals(MainActivity.State.SPLASH_1, activity.getState());
		assertNotNull(Phone.frame());
	}
}
