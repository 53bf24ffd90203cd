package com.calnozo.diamonds.main;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test harness: starts MainActivity once in MicroEmulator's headless mode on the stand-in phone
 * (stubs/device/device.xml) and works it as the host does, through MainCanvas's own handlers.
 */
public class Phone {

	private static MainActivity activity;

	public static synchronized MainActivity start() {
		if (activity == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] {"--device", "device/device.xml", "--rms", "memory",
					"--appclassloader", "system", "com.calnozo.diamonds.main.MainActivity"});
			for (int i = 0; i < 200 && activity == null; i++) {
				activity = (MainActivity) MIDletBridge.getCurrentMIDlet();
				sleep(50);
			}
		}
		return activity;
	}

	public static MainCanvas canvas() {
		return (MainCanvas) Display.getDisplay(start()).getCurrent();
	}

	/** Paints one frame as the host does and returns it. */
	public static Image frame() {
		Image img = Image.createImage(480, 800);
		synchronized (canvas()) {
			canvas().paint(img.getGraphics());
		}
		return img;
	}

	/** Paints frames for ms milliseconds of wall-clock time. */
	public static void frames(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			frame();
			sleep(20);
		} while (System.currentTimeMillis() < end);
	}

	/** Paints frames until the activity is in the state, for at most ms. */
	public static boolean waitForState(int state, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (start().getState() != state && System.currentTimeMillis() < end) {
			frame();
			sleep(20);
		}
		return start().getState() == state;
	}

	/** A press and a release at (x, y) in canvas pixels, a frame before and after each. */
	public static void tap(int x, int y) {
		frame();
		canvas().pointerPressed(x, y);
		frame();
		canvas().pointerReleased(x, y);
		frame();
	}

	/** Press at one point, drag to another, release there. */
	public static void drag(int x1, int y1, int x2, int y2) {
		frame();
		canvas().pointerPressed(x1, y1);
		canvas().pointerDragged(x2, y2);
		canvas().pointerReleased(x2, y2);
		frame();
	}

	public static void back() {
		canvas().keyPressed(-11);
		frame();
	}

	public static int pixel(Image img, int x, int y) {
		int[] px = new int[1];
		img.getRGB(px, 0, 1, x, y, 1, 1);
		return px[0] & 0xFFFFFF;
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
