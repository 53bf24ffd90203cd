package com.calnozo.diamonds.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnozo.diamonds.parameters.C2MValues;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The main menu and the postgame screen, tapped where they draw their buttons. */
public class ScreensTest {

	static void run(Runnable r) {
		Phone.onEventThread(r);
		Phone.frames(1000);
	}

	/** A fresh main menu, all loaded. */
	static MainActivity menu() {
		final MainActivity a = Phone.started();
		run(() -> a.openMainMenu());
		return a;
	}

	static int[] pixels() {
		int[] p = new int[480 * 800];
		Phone.frame().getRGB(p, 0, 480, 0, 0, 480, 800);
		return p;
	}

	/** A tap, and time for a panel to drop in. */
	static void tap(int x, int y) {
		Phone.tap(x, y);
		Phone.frames(400);
	}

	@Test
	public void playOpensTheIntroTheFirstTimeThenTheMap() {
		MainActivity a = menu();
		a.getPrefEditor().putBoolean("intro_played", false);
		tap(240, 512);
		assertEquals(MainActivity.State.INTRO, a.getState());
		menu();
		tap(240, 512);
		assertEquals(MainActivity.State.MAP, a.getState());
	}

	@Test
	public void optionsToggleAndResetOnlyAfterOk() {
		MainActivity a = menu();
		a.getPrefEditor().putInt("maxlevel", 25);
		boolean sound = a.getSharedPref().getBoolean("sound_on", true);
		boolean music = a.getSharedPref().getBoolean("music_on", true);
		tap(240, 592); // options
		tap(154, 352); // sound toggle
		tap(326, 352); // music toggle
		assertEquals(!sound, a.getSharedPref().getBoolean("sound_on", true));
		assertEquals(!music, a.getSharedPref().getBoolean("music_on", true));
		tap(240, 448); // reset progress
		tap(312, 456); // no
		assertEquals(25, a.getSharedPref().getInt("maxlevel", 0));
		tap(240, 448);
		tap(168, 456); // ok
		assertEquals(0, a.getSharedPref().getInt("maxlevel", 0));
		assertEquals(!sound, a.getSharedPref().getBoolean("sound_on", true));
		assertEquals(a.getLanguage(), a.getSharedPref().getInt("language", -1));
		Phone.back(); // closes the options
		assertEquals(MainActivity.State.MENU, a.getState());
	}

	@Test
	public void helpPagesTurnUpToEitherEnd() {
		MainActivity a = menu();
		int pages = C2MValues.HELP_MENU[a.getLanguage()].split(" // ").length;
		int[] bare = pixels();
		tap(240, 672); // help
		int[] first = pixels();
		tap(96, 720); // no previous page on the first
		assertArrayEquals(first, pixels());
		for (int i = 1; i < pages; i++) {
			int[] before = pixels();
			tap(384, 720); // next
			assertFalse(Arrays.equals(before, pixels()));
		}
		int[] last = pixels();
		tap(384, 720); // no next page on the last
		assertArrayEquals(last, pixels());
		tap(96, 720);
		assertFalse(Arrays.equals(last, pixels()));
		Phone.back(); // closes the help
		assertEquals(MainActivity.State.MENU, a.getState());
		assertArrayEquals(bare, pixels());
	}

	/** The gallery's back key, like its OK, opens the postgame of the level just won. */
	@Test
	public void galleryBackOpensThePostgameOfTheLevelWon() {
		MainActivity a = Phone.started();
		a.getPrefEditor().putInt("maxlevel", 4);
		run(() -> a.startStainedGlass(true));
		for (int i = 0; i < 10 && a.getState() != MainActivity.State.POSTGAME; i++) {
			Phone.back(); // its messages first
		}
		assertEquals(3, a.postgameview.getLevel());
	}

	@Test
	public void postgameNextRetryAndBack() {
		final MainActivity a = Phone.started();
		a.getPrefEditor().clearAll(); // the message after level 1 shows once
		run(() -> a.startPostgame(0, false));
		Phone.tap(360, 576); // next waits for the message
		assertEquals(MainActivity.State.POSTGAME, a.getState());
		Phone.tap(240, 780); // the message's button
		Phone.tap(360, 576);
		assertEquals(MainActivity.State.PREGAME, a.getState());
		assertEquals(1, a.pregameview.getLevel());
		run(() -> a.startPostgame(15, true));
		Phone.tap(312, 576); // retry
		assertEquals(15, a.pregameview.getLevel());
		run(() -> a.startPostgame(15, true));
		Phone.back();
		assertEquals(MainActivity.State.SELECTION, a.getState());
		assertEquals(1, a.selectionview.getSection());
	}
}
