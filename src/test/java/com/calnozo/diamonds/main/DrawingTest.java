package com.calnozo.diamonds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calnozo.diamonds.graphics.AssetLoader;
import com.calnozo.diamonds.graphics.BackgroundElement;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.utils.GraphicsContainer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The layer every screen stands on: drawing, text and touch, through the screens that use it. */
public class DrawingTest {

	private static final int RED = 0xFF0000;

	@Test
	public void theIntroStoryPlaysThroughItsFourStagesToTheMap() {
		final MainActivity a = Phone.started();
		Phone.onEventThread(() -> {
			a.getPrefEditor().clearAll();
			a.openMap();
		});
		assertEquals(MainActivity.State.INTRO, a.getState());
		Phone.frames(800);
		for (int stage = 0; stage < 4; stage++) {
			// The play button: half the width, 1 - 0.1 - 120 * 0.6 / 1156 of the height. Its 42
			// units span 56 pixels in the 360-unit layout, so a tap 25 pixels right still hits it.
			Phone.tap(265, 670);
			Phone.frames(400);
		}
		assertTrue(Phone.waitForState(MainActivity.State.MAP, 3000));
	}

	@Test
	public void aTapOnALevelAsDrawnOpensItAndALockedOneDoesNothing() {
		final MainActivity a = Phone.started();
		Phone.onEventThread(() -> {
			a.getPrefEditor().clearAll();
			a.startSelection(0);
		});
		Phone.frames(800);
		// Level 2, locked, drawn at 0.3785 of the width; level 1 at 0.1355. Both 0.437 down.
		Phone.tap(182, 350);
		assertEquals(MainActivity.State.SELECTION, a.getState());
		Phone.tap(65, 350);
		assertEquals(MainActivity.State.PREGAME, a.getState());
		assertEquals(0, a.getGameModel().getLevel());
	}

	@Test
	public void theTransformStackScalesTurnsAndRestores() {
		Phone.start();
		Image screen = Image.createImage(480, 800);
		GraphicsContainer g = new GraphicsContainer(480, 800);
		g.setGraphics(screen.getGraphics());
		Image red = block(10, 10);
		g.scale(2, 2);
		g.save();
		g.translate(50, 50);
		g.scale(3, 3);
		g.restore();
		g.drawImage(red, 10, 20, Graphics.TOP | Graphics.LEFT);
		assertEquals(RED, Phone.pixel(screen, 21, 41));
		assertEquals(RED, Phone.pixel(screen, 39, 59));
		assertTrue(Phone.pixel(screen, 41, 50) != RED);
		assertTrue(Phone.pixel(screen, 150, 150) != RED);

		g.resetStack();
		g.translate(300, 300);
		g.drawImage(red, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
		assertEquals(RED, Phone.pixel(screen, 296, 296));
		assertTrue(Phone.pixel(screen, 306, 306) != RED);

		g.resetStack();
		g.translate(100, 400);
		g.rotate(90);
		g.drawImage(block(20, 4), 0, 0, Graphics.TOP | Graphics.LEFT);
		assertEquals(RED, Phone.pixel(screen, 98, 418));
		assertTrue(Phone.pixel(screen, 110, 402) != RED);

		// A matched gem shrinks as GameView draws it: at half scale the 22-pixel gem spans 11.
		AssetLoader loader = Phone.started().getAssetLoader();
		BackgroundElement gem = new BackgroundElement(loader, "gem1", 200, 200, 1, 22);
		while (loader.get("gem1") == null) {
			Phone.sleep(10);
		}
		g.resetStack();
		gem.renderScaled(g, 0, 0.5f);
		int blue = Phone.pixel(screen, 204, 204);
		assertTrue(blue != Phone.pixel(screen, 100, 100));
		assertTrue(Phone.pixel(screen, 208, 200) != blue);
		gem.unload();
	}

	/** What every screen waits for before it draws: the loader says it is current. */
	@Test
	public void theLoaderHoldsAnImageOnceCurrentAndDropsOneUnloadedWhileStillQueued() {
		AssetLoader loader = Phone.started().getAssetLoader();
		// Full-screen backgrounds that the menu does not use take a while to read.
		for (int i = 2; i <= 6; i++) {
			loader.load("bg" + i, 1);
			while (!loader.isCurrent()) {
			}
			assertNotNull(loader.get("bg" + i));
		}
		synchronized (loader) {
			loader.load("bg8", 1);
			loader.load("bg9", 1);
			// A name built at run time, as another string than the one queued.
			loader.unload(new String("bg9"));
		}
		while (!loader.isCurrent() || loader.get("bg8") == null) {
			Phone.sleep(10);
		}
		Phone.sleep(200);
		assertNull(loader.get("bg9"));
	}

	@Test
	public void aTutorialDialogIsWrappedInsideItsBox() {
		final MainActivity a = Phone.started();
		Phone.onEventThread(() -> {
			a.getPrefEditor().clearAll();
			// Message 1, shown on the map before the first section, and its continuation.
			assertTrue(a.checkMessage(1, 6));
		});
		StringBuilder all = new StringBuilder();
		do {
			String[] lines = a.getDialogLines();
			assertTrue(lines.length <= MainActivity.DIALOG_LINES);
			float size = a.getKomika().getSize(null);
			// The text starts 0.8984375 widths down a 4/3-width layout at the bottom of the screen.
			float top = 0.8984375f * 240 + 400 - 240 * 4f / 3f;
			assertTrue(top + MainActivity.DIALOG_LINES * size * 4f / 3f < 400);
			for (String line : lines) {
				assertTrue(line, 0.104166664f * 240 + a.getKomika().measure(line) < 240);
				all.append(line);
			}
		} while (a.progressDialog());
		// Message 2 follows on as its continuation.
		String[] text = C2MValues.TUTORIAL_DIALOG[a.getLanguage()];
		assertEquals((" " + text[1] + " " + text[2]).toUpperCase(), all.toString());
	}

	private static Image block(int w, int h) {
		int[] px = new int[w * h];
		for (int i = 0; i < px.length; i++) {
			px[i] = 0xFF000000 | RED;
		}
		return Image.createRGBImage(px, w, h, true);
	}
}
