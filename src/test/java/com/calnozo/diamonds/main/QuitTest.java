package com.calnozo.diamonds.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class QuitTest {

	/** OK ends the MIDlet for good; each test class has a JVM of its own. */
	@Test
	public void quitAsksFirstAndOkEndsTheGame() {
		MainActivity a = ScreensTest.menu();
		int[] bare = ScreensTest.pixels();
		ScreensTest.tap(240, 752); // quit asks
		assertFalse(Arrays.equals(bare, ScreensTest.pixels()));
		ScreensTest.tap(312, 456); // no
		assertArrayEquals(bare, ScreensTest.pixels());
		ScreensTest.tap(240, 752);
		Phone.pointer(2, 168, 456); // ok; the MIDlet is gone before another frame
		Phone.pointer(1, 168, 456);
		assertEquals(MainActivity.State.EXITING, a.getState());
	}
}
