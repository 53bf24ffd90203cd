/*
 * Shows the level result screen: the section background, a win or fail panel with the level number
 * and result text, and home, retry and (after a win only) next buttons. The first onDraw builds
 * the elements through loadResources, then draws only a placeholder until the asset loader is
 * current. After that, presses set focus, drags drop it and releases act on it. While a tutorial
 * message is open, it takes the taps and the back key and the buttons are not hit. destroy unloads
 * the elements once, waiting briefly if a frame is being drawn.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class PostgameView extends View {

	/*
	 *  Postgame screen. Shows the level's result on its canvas with home, retry and, after a
	 *  win, next buttons. A win may also bring the postgame tutorial message first.
	 */

	private MainActivity activity;

	/**
	 * indraw is set at the start of onDraw and cleared after a fully drawn frame; isdestroy stops
	 * further drawing and touches; destroyed makes the unloading in destroy run only once.
	 */
	private boolean indraw = false;
	private boolean isdestroy = false;
	private boolean destroyed = false;

	/**
	 * Milliseconds since start_time, passed to every render so all elements animate on one clock.
	 */
	private long time = 0;
	private long start_time;

	private boolean loaded = false;
	private boolean initialized = false;

	private AnimatedElement background;
	private AnimatedElement canvas;
	private AnimatedElement home;
	private AnimatedElement restart;
	private AnimatedElement next;

	private float scale;

	private int level;
	private boolean lost;

	// The element pressed and not yet released
	private AnimatedElement focus = null;

	/**
	 * on_dialog is true while the tutorial message shows; dialog_tapped marks a press inside its
	 * button zone that is waiting for its release.
	 */
	private boolean on_dialog = false;
	private boolean dialog_tapped = false;

	public PostgameView(MainActivity a, boolean lost, int level) {
		super(a);
		activity = a;
		this.level = level;
		this.lost = lost;
		start_time = System.currentTimeMillis();

		if (!lost) {
			// Only a win can open the message, and only when checkMessage reports one to show.
			on_dialog = activity.checkMessage(level + 1, 3);
		}
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Left and right move along the buttons, home, retry, then next after a win.
	 */
	public AnimatedElement traverse(AnimatedElement current, int direction) {
		// The buttons exist only after the first onDraw has run loadResources.
		if (home == null) {
			return null;
		}
		AnimatedElement[] buttons = lost ? new AnimatedElement[] {home, restart}
				: new AnimatedElement[] {home, restart, next};
		// The default is the last button, so a current element that is not a button (or null)
		// lands on next after a win and on retry after a loss.
		int i = buttons.length - 1;
		for (int j = 0; j < buttons.length; j++) {
			if (buttons[j] == current) {
				i = j;
				// Moves are clamped at both ends: after a win, right from retry (index 1) gives
				// next (2), and right again stays on next.
				if (direction == 2) {
					i = Math.max(0, j - 1);
				}
				else if (direction == 5) {
					i = Math.min(buttons.length - 1, j + 1);
				}
			}
		}
		return buttons[i];
	}

	public void destroy() {
		if (destroyed) {
			return;
		}
		isdestroy = true;
		destroyed = true;

		// A frame being drawn gets 200 ms before its elements are unloaded.
		if (indraw) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {

			}
		}

		// A null background means loadResources never ran, so nothing was loaded.
		if (background != null) {
			background.unload();
			canvas.unload();
			home.unload();
			restart.unload();
			if (next != null) {
				next.unload();
			}
		}
	}

	public boolean onBack() {
		// An open dialog takes the back key page by page; otherwise it goes to level selection.
		activity.setPlaceholder(Params.BACKGROUNDS_BLUR[level / 10]);
		if (on_dialog) {
			on_dialog = activity.progressDialog();
			return true;
		}
		return false;
	}

	public void loadResources(GraphicsContainer c, float scale) {
		// The screen size in layout units: a 480x800 screen at scale 2 gives 240x400.
		float w = c.getWidth() / scale;
		float h = c.getHeight() / scale;

		background = new AnimatedElement(activity.getAssetLoader(), Params.BACKGROUNDS[level / 10],
				0.5f, 0.5f, w, h, 0, 0);

		canvas = new AnimatedElement(activity.getAssetLoader(),
				lost ? "levelfail_canvas" : "levelcomplete_canvas", 0.5f, 0.42f, w, h, 5, 0);

		if (lost) {
			home = new AnimatedElement(activity.getAssetLoader(), "button_backtohome", 0.35f, 0.72f, w, h, 3, 200);
			restart = new AnimatedElement(activity.getAssetLoader(), "button_restart", 0.65f, 0.72f, w, h, 4, 200);
		}
		else {
			home = new AnimatedElement(activity.getAssetLoader(), "button_backtohome", 0.25f, 0.72f, w, h, 3, 200);
			restart = new AnimatedElement(activity.getAssetLoader(), "button_restart", 0.5f, 0.72f, w, h, 6, 200);
			next = new AnimatedElement(activity.getAssetLoader(), "button_next", 0.75f, 0.72f, w, h, 4, 200);
		}

		// The initial key focus is retry after a loss and next after a win.
		activity.getCanvas().setFocus(lost ? restart : next);
	}

	public void onDraw(GraphicsContainer c) {
		indraw = true;
		if (isdestroy) {
			return;
		}

		boolean redraw = false;

		int anchor = activity.getAnchor();

		c.save();

		// The layout is 240 units wide whatever the screen width.
		scale = c.getWidth() / 240f;

		c.scale(scale, scale);

		if (!initialized) {
			loadResources(c, scale);
			initialized = true;
		}

		// start_time restarts here, so animations count from when the assets are ready and not
		// from construction.
		if (!loaded && activity.getAssetLoader().isCurrent()) {
			loaded = true;
			start_time = System.currentTimeMillis();
		}

		time = System.currentTimeMillis() - start_time;

		background.render(c, anchor, time);

		if (!loaded) {
			Image placeholder = activity.getPlaceholder();
			if (placeholder != null) {
				c.save();
				// Centres a 16:9 placeholder vertically: on 240x400 units, (400 - 426.67) / 2
				// shifts it up 13.33.
				c.translate(0, (c.getHeight() / scale - c.getWidth() / scale * 16 / 9) / 2);
				c.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
				c.drawImage(placeholder, 0, 0, anchor);
				c.restore();
			}
			else {
				c.setColor(0xffffffff);
				c.drawPaint(anchor);
			}
			c.restore();
			postInvalidateDelayed(50);
			return;
		}

		// A render that returns false is still moving, so the frame asks to be redrawn at once.
		if (!canvas.render(c, anchor, time)) {
			redraw = true;
		}

		// The level number as the selection screen shows it, then the result.
		String[] text = {C2MValues.TEXT_LEVEL_FULL[activity.getLanguage()] + " " + (level % 40 + 1),
				lost ? C2MValues.TEXT_TRY_AGAIN[activity.getLanguage()] : C2MValues.TEXT_COMPLETED[activity.getLanguage()]};
		c.setColor(0xffffffff);
		// Sized to the canvas; the longer line still fits its width.
		activity.getCartoon().setSize(canvas.getWidth() / 12);
		float wide = Math.max(activity.getCartoon().measure(text[0]), activity.getCartoon().measure(text[1]));
		// The size is shrunk in proportion so the wider line fills 90% of the canvas width: with a
		// width of 200 the size is 16.67, and a 200-unit line scales it by 180/200 to 15.
		if (wide > canvas.getWidth() * 0.9f) {
			activity.getCartoon().setSize(canvas.getWidth() / 12 * canvas.getWidth() * 0.9f / wide);
		}
		for (int i = 0; i < text.length; i++) {
			c.save();
			// (i * 2 - 1) is -1 for the first line and +1 for the second, so the lines sit 5/6 of
			// a text size above and below the canvas centre, each then raised by half a size.
			c.translate(canvas.getX(time) - activity.getCartoon().measure(text[i]) / 2,
					canvas.getY(time) + (i * 2 - 1) * activity.getCartoon().getSize(c) * 5 / 6 - activity.getCartoon().getSize(c) / 2);
			activity.getCartoon().renderString(c, anchor, text[i]);
			c.restore();
		}

		// After a loss next is null and is skipped.
		AnimatedElement[] buttons = {home, restart, next};
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] == null) {
				continue;
			}
			// Only the pressed button is darkened, and only for this render; the filter is cleared
			// right after.
			if (focus == buttons[i]) {
				buttons[i].setColorFilter(Params.filter_dark);
			}
			if (!buttons[i].render(c, anchor, time)) {
				redraw = true;
			}
			buttons[i].setColorFilter(null);
		}

		if (on_dialog) {
			activity.renderDialog(c, anchor, scale, dialog_tapped);
		}

		c.restore();

		indraw = false;
		if (isdestroy) {
			destroy();
		}

		// Moving elements get the next frame at once; a still screen is polled every 50 ms.
		if (redraw) {
			invalidate();
		}
		else {
			postInvalidateDelayed(50);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Touches are ignored until the elements are built and loaded, and after destroy.
		if (isdestroy || !loaded || !initialized) {
			return false;
		}

		// Pointer pixels become layout units to match inRange; at scale 2, (360, 576) becomes
		// (180, 288).
		float x = event.getX() / scale;
		float y = event.getY() / scale;

		switch (event.getAction()) {

			// press
			case 2:
				// The zone uses raw pixels: on 480x800 it is 192 < x < 288 and y > 700.
				if (on_dialog) {
					// The dialog button zone in canvas pixels, as the other views use it
					if (event.getX() > activity.getCanvas().getWidth() * 4 / 10
							&& event.getX() < activity.getCanvas().getWidth() * 6 / 10
							&& event.getY() > activity.getCanvas().getHeight() * 7 / 8) {
						dialog_tapped = true;
						activity.playSound("standard_click");
					}
				}
				else if (home.inRange(x, y)) {
					focus = home;
				}
				else if (restart.inRange(x, y)) {
					focus = restart;
				}
				else if (next != null && next.inRange(x, y)) {
					focus = next;
				}
				if (focus != null) {
					activity.playSound("standard_click");
				}
				break;

			// release
			case 1:
				// The section's blurred background is set as the placeholder before a release
				// acts.
				activity.setPlaceholder(Params.BACKGROUNDS_BLUR[level / 10]);
				// The dialog is checked first; it closes once progressDialog returns false.
				if (dialog_tapped) {
					if (!activity.progressDialog()) {
						on_dialog = false;
					}
					dialog_tapped = false;
				}
				else if (focus == home) {
					activity.startSelection(level / 10);
				}
				else if (focus == restart) {
					activity.startPregame(level);
				}
				else if (focus == next) {
					// After the last level there is no next one: the map instead.
					if (level + 1 < 120) {
						activity.startPregame(level + 1);
					}
					else {
						activity.openMap();
					}
				}
				focus = null;
				return false;

			// drag: drop the tap once the finger leaves its element
			case 3:
				// The exact inverse of the press zone, so a drag onto its edge cancels the dialog
				// tap.
				if (dialog_tapped && (event.getX() <= activity.getCanvas().getWidth() * 4 / 10
						|| event.getX() >= activity.getCanvas().getWidth() * 6 / 10
						|| event.getY() <= activity.getCanvas().getHeight() * 7 / 8)) {
					dialog_tapped = false;
				}
				else if (focus != null && !focus.inRange(x, y)) {
					focus = null;
				}
				break;
		}

		return true;
	}
}
