package com.calnozo.diamonds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	/**
	 * Both splashes, a language tap and the sound screen's play button lead to the menu. When
	 * another test has already gone past them, the language screen is opened again the way the
	 * second splash opens it.
	 */
	@Test
	public void theStartUpScreensLeadToTheMenuInTheChosenLanguage() {
		final MainActivity a = Phone.start();
		assertNotNull(Phone.frame());
		// A stored choice that the tap has to replace
		a.getPrefEditor().putInt("language", 1);
		int s = a.getState();
		if (s == MainActivity.State.SPLASH_1 || s == MainActivity.State.SPLASH_2) {
			assertTrue(Phone.waitForState(MainActivity.State.LANGUAGE, 10000));
		} else if (s != MainActivity.State.LANGUAGE) {
			Phone.onEventThread(() -> a.onSplashTwoComplete());
		}
		Phone.frames(1000);
		Phone.tap(240, 176); // ENGLISH, the first row
		assertEquals(MainActivity.State.SOUND, a.getState());
		assertEquals(0, a.getLanguage());
		Phone.frames(1000);
		Phone.tap(240, 520); // play
		assertEquals(MainActivity.State.MENU, a.getState());
		assertNotNull(a.getMusic());
	}
}
