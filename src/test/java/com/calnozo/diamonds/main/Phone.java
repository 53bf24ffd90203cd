package com.calnozo.diamonds.main;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test harness: starts MainActivity once in MicroEmulator's headless mode on the stand-in phone
 * (stubs/device/device.xml, or the device that the system property "phone" names) and works it as
 * the host does, through MainCanvas's own handlers. Each frame and each pointer or key event runs
 * on the host's event thread, where its own repaints run, so the two never overlap.
 */
public class Phone {

	private static MainActivity activity;

	public static synchronized MainActivity start() {
		if (activity == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] {"--device", System.getProperty("phone", "device/device.xml"),
					"--rms", "memory",
					"--appclassloader", "system", "com.calnozo.diamonds.main.MainActivity"});
			for (int i = 0; i < 200 && activity == null; i++) {
				activity = (MainActivity) MIDletBridge.getCurrentMIDlet();
				sleep(50);
			}
		}
		return activity;
	}

	/**
	 * Brings the MIDlet past its start-up screens when it is still on one: the two splash screens
	 * run (they load the fonts), then the language and sound screens' completions are called as
	 * those screens call them, with the stored choices. The menu music then exists.
	 */
	public static MainActivity started() {
		final MainActivity a = start();
		if (a.getState() == MainActivity.State.SPLASH_1 || a.getState() == MainActivity.State.SPLASH_2) {
			waitForState(MainActivity.State.LANGUAGE, 10000);
		}
		onEventThread(new Runnable() {
			public void run() {
				if (a.getState() == MainActivity.State.LANGUAGE) a.onLanguageComplete();
				if (a.getState() == MainActivity.State.SOUND) a.onSoundComplete();
			}
		});
		return a;
	}

	public static MainCanvas canvas() {
		return (MainCanvas) Display.getDisplay(start()).getCurrent();
	}

	/** Runs r on the host's event thread and waits for it. */
	public static void onEventThread(final Runnable r) {
		final boolean[] done = new boolean[1];
		final RuntimeException[] failure = new RuntimeException[1];
		Display.getDisplay(start()).callSerially(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (RuntimeException e) {
					failure[0] = e;
				}
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			long end = System.currentTimeMillis() + 10000;
			while (!done[0] && System.currentTimeMillis() < end) {
				try {
					done.wait(100);
				} catch (InterruptedException e) {
				}
			}
		}
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/** Paints one frame as the host does and returns it. */
	public static Image frame() {
		final Image img = Image.createImage(canvas().getWidth(), canvas().getHeight());
		onEventThread(new Runnable() {
			public void run() {
				canvas().paint(img.getGraphics());
			}
		});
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

	/** A pointer event as the host sends it: 2 press, 1 release, 3 drag. */
	public static void pointer(final int action, final int x, final int y) {
		onEventThread(new Runnable() {
			public void run() {
				if (action == 2) {
					canvas().pointerPressed(x, y);
				} else if (action == 1) {
					canvas().pointerReleased(x, y);
				} else {
					canvas().pointerDragged(x, y);
				}
			}
		});
	}

	/** A press and a release at (x, y) in canvas pixels, a frame before and after each. */
	public static void tap(int x, int y) {
		frame();
		pointer(2, x, y);
		frame();
		pointer(1, x, y);
		frame();
	}

	/** Press at one point, drag to another, release there. */
	public static void drag(int x1, int y1, int x2, int y2) {
		frame();
		pointer(2, x1, y1);
		pointer(3, x2, y2);
		pointer(1, x2, y2);
		frame();
	}

	/** The back key, -11. */
	public static void back() {
		onEventThread(new Runnable() {
			public void run() {
				canvas().keyPressed(-11);
			}
		});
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
