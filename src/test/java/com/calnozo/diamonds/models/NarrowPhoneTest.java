package com.calnozo.diamonds.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.main.Phone;

import org.junit.Test;

/**
 * A phone 360 pixels wide, where the screens' 240 units take 1.5 pixels each. Each button is
 * tapped 0.6 of its width from its centre: inside it as drawn, outside it at one pixel a unit.
 */
public class NarrowPhoneTest {

	static {
		System.setProperty("phone", "narrow/device.xml");
	}

	@Test
	public void aLevelIsOpenedFromTheMapAndPlayedOnANarrowerPhone() {
		GameModelTest.ready();
		final MainActivity a = GameModelTest.a;
		a.getPrefEditor().putBoolean("intro_played", true);
		a.getPrefEditor().putInt("maxlevel", 4);
		Phone.onEventThread(() -> a.startMap(0));
		Phone.frames(1000);
		Phone.tap(181 + 34, 415); // the first section's marker, 56 units wide
		assertEquals(MainActivity.State.SELECTION, a.getState());
		Phone.frames(800);
		Phone.tap(49 + 30, 262); // level 1, 50 units wide
		assertEquals(MainActivity.State.PREGAME, a.getState());
		Phone.frames(800);
		Phone.tap(180 + 26, 408); // play, 42 units wide
		assertTrue(Phone.waitForState(MainActivity.State.GAME, 5000));

		// The board is 8 cells of 27.08 units about the centre: the swap is dragged where the
		// cells are drawn.
		GameModel m = a.getGameModel();
		GameModelTest.settle(m);
		synchronized (m) {
			GameModelTest.lay(m, 5, 0, 5, 1, 6, 2);
		}
		Phone.drag(180 + GameModelTest.drawn(1.5f, 2), 300 + GameModelTest.drawn(1.5f, 6),
				180 + GameModelTest.drawn(1.5f, 2), 300 + GameModelTest.drawn(1.5f, 5));
		assertEquals(12, m.movesRemaining());

		Phone.onEventThread(() -> a.startStainedGlass(false));
		Phone.frames(1000);
		Phone.tap(180 + 26, 500); // the gallery's OK, 42 units wide
		assertEquals(MainActivity.State.MAP, a.getState());
	}
}
