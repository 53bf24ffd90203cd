/*
 * Draws a stained-glass picture from maxlevel / 4 + 1 image parts over a background, with an OK
 * button, and routes taps, back presses and focus. Resources are built on the first onDraw, and a
 * placeholder is shown until the asset loader is current. When the view is opened with to_level,
 * the newest part zooms in between 1000 and 2000 ms with a sound. Up to two dialogs, pre then
 * post, take touches and back presses before the button does. On the first visit with maxlevel
 * 120, the background switches to the intro screen and victory lines appear, and back and OK stay
 * locked until 500 ms after the switch.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.ColorMatrixColorFilter;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class StainedGlassView extends View {
	private static final int MAX_TOUCHES = 2;

	private MainActivity activity;

	private boolean indraw = false;
	private boolean isdestroy = false;

	private long time = 0;
	private long last_time = 0;

	private boolean loaded = false;
	private boolean initialized = false;

	private AnimatedElement back;
	private AnimatedElement background;
	private AnimatedElement[] parts;

	private boolean[] pause_tapped = new boolean[MAX_TOUCHES];

	private float scale;

	private float[] mousex = new float[MAX_TOUCHES];
	private float[] mousey = new float[MAX_TOUCHES];

	private boolean[] swipe_active = new boolean[MAX_TOUCHES];

	private long swipe_time = -10000;

	private int[] touch_ptr = new int[MAX_TOUCHES];

	private boolean back_tapped = false;

	private long start_time;

	private boolean destroyed = false;

	private String bg_image = "stainedglass_bg";

	private boolean close_page = false;

	private int maxlevel;

	private int delays = 0;

	private boolean to_level;

	/**
	 * At most one is true at a time: post is checked only when no pre dialog is shown, and is
	 * checked again once pre ends.
	 */
	private boolean on_dialog_pre = false;
	private boolean on_dialog_post = false;

	private boolean dialog_tapped = false;

	private boolean show_complete = false;

	/**
	 * Clock time after which the new background and the victory text appear; it stays 0 until the
	 * completion sequence starts.
	 */
	private long transition_time = 0;

	private boolean sound_played = false;

	public StainedGlassView(MainActivity ma, boolean to_level) {
		super(ma);

		activity = ma;

		start_time = System.currentTimeMillis();

		maxlevel = activity.getSharedPref().getInt("maxlevel", 0);

		this.to_level = to_level;

		this.on_dialog_pre = activity.checkMessage(maxlevel, 4);
		if (!this.on_dialog_pre) {
			this.on_dialog_post = activity.checkMessage(maxlevel, 5);
		}

		// end_shown is committed at once, so the completion sequence runs only the first time.
		if (maxlevel == 120 && !activity.getSharedPref().getBoolean("end_shown", false)) {
			this.show_complete = true;
			activity.getPrefEditor().putBoolean("end_shown", true);
			activity.getPrefEditor().commit();
		}
	}

	public AnimatedElement traverse(AnimatedElement current, int direction) {
		// Focus always goes to the OK button once it exists.
		if (back != null) {
			return back;
		}
		return null;
	}

	@Override
	public void destroy() {
		if (destroyed) {
			return;
		}
		isdestroy = true;
		destroyed = true;

		if (indraw) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {

			}
		}

		if (background != null) {
			back.unload();
			background.unload();
			for (int i = 0; i < parts.length; i ++) {
				parts[i].unload();
			}
		}
	}

	@Override
	public boolean onBack() {
		// Each back press advances the open dialog and is consumed. When the pre dialog ends, the
		// post dialog is checked.
		if (on_dialog_pre) {
			on_dialog_pre = activity.progressDialog();
			if (!on_dialog_pre) {
				on_dialog_post = activity.checkMessage(maxlevel, 5);
			}
			return true;
		}
		if (on_dialog_post) {
			on_dialog_post = activity.progressDialog();
			return true;
		}
		// Back is swallowed until the switch is scheduled and 500 ms have passed since it.
		if (show_complete && (transition_time == 0 || (last_time - transition_time) < 500)) {
			return true;
		}
		if (show_complete) {
			// (maxlevel - 1) / 10 is the section of the last level, for example 11 for maxlevel
			// 120.
			activity.setPlaceholder(Params.BACKGROUNDS_BLUR[(maxlevel - 1) / 10]);
		}
		return false;
	}

	public void loadResources(GraphicsContainer c, float scale) {
		float ratio = ((float) c.getWidth()) / c.getHeight();

		background = new AnimatedElement(activity.getAssetLoader(), bg_image,
				0.5f, 0.5f, c.getWidth() / scale, c.getHeight() / scale,
				0, 0);

		back = new AnimatedElement(
				activity.getAssetLoader(),
				"button_272_ok",
				0.5f,
				(1410f / 1152f) * ratio + (1 - (ratio * 4 / 3)) / 2,
				c.getWidth() / scale,
				c.getHeight() / scale,
				3,
				2);

		// Example: maxlevel 9 builds 3 parts and maxlevel 120 builds 31.
		parts = new AnimatedElement[maxlevel / 4 + 1];

		for(int i = 0; i < parts.length; i++) {
			parts[i] = new AnimatedElement(activity.getAssetLoader(), Params.STAINED_GLASS_IMG[i],
					(Params.STAINED_GLASS_COORDS[i][0] + 126f) / 1152f,
					(Params.STAINED_GLASS_COORDS[i][1] + 116f) / 1152f * ratio + (1 - (ratio * 4 / 3)) / 2,
					c.getWidth() / scale, c.getHeight() / scale,
					0, 0);
		}

		activity.getCanvas().setFocus(back);
	}

	public void onDraw(GraphicsContainer c) {
		indraw = true;
		if (isdestroy) {
			return;
		}

		boolean load = false;

		int anchor = activity.getAnchor();

		c.save();

		scale = c.getWidth() / 240f;

		c.scale(scale, scale);

		if (!initialized) {
			loadResources(c, scale);

			initialized = true;
		}

		if (!loaded && activity.getAssetLoader().isCurrent()) {
			loaded = true;
			start_time = System.currentTimeMillis();
		}

		if (on_dialog_pre) {
			// While the pre dialog is open, start_time moves forward so that time never passes
			// 500. The zoom due at 1000 therefore waits for the dialog to close.
			start_time = Math.max(System.currentTimeMillis() - 500, start_time);
			time = System.currentTimeMillis() - start_time;
		} else if (close_page) {
			time = start_time - System.currentTimeMillis();
		} else {
			time = System.currentTimeMillis() - start_time;
		}

		if (time < 0) {
			time = 0;
		}

		// Completion starts only once both dialogs are closed, and schedules the switch 500 ms
		// ahead.
		if (show_complete && transition_time == 0 && !on_dialog_pre && !on_dialog_post) {
			activity.setPlaceholder("introscreen_bg");
			transition_time = time + 500;
		}

		if (time < 302) {
			load = true;
		}

		if (transition_time > 0 && time > transition_time && background.getAnimation() != 8) {
			background.setPNG("introscreen_bg");
			background.animate(8, 0);
		}
		// While the background image isn't loaded, transition_time follows the clock, so the text
		// and the back lock wait for it.
		if (transition_time > 0 && !background.isLoaded()) {
			transition_time = time;
		}

		background.render(c, anchor, time);

		if (!loaded) {
			Image placeholder = activity.getPlaceholder();
			if (placeholder != null) {
				c.save();
				c.translate(
						0,
						(c.getHeight() / scale - c.getWidth()
								/ scale * 16 / 9) / 2);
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

		c.save();
		for(int i = 0; i < parts.length; i++) {
			long d = 1000;
			long ts = 1000;
			// mult falls from 2 at time 1000 to 1 at 2000, for example 1.5 at 1500.
			float mult = 2 - (float)(time - ts) / d;

			// the newest part zooms in from double size around its own position
			if (to_level && i == parts.length - 1 && time < ts + d) {
				// Before time 1000 the newest part isn't drawn at all, and load stays true so
				// frames keep coming.
				load = true;
				if (time > ts) {
					parts[i].setColorFilter(new ColorMatrixColorFilter(3));
					c.save();
					// Translating by p * (1 - mult) before scaling keeps the part's point p fixed:
					// p * (1 - mult) + mult * p = p.
					c.translate(parts[i].getX(time) * (1 - mult), parts[i].getY(time) * (1 - mult));
					c.scale(mult, mult);
					parts[i].render(c, anchor, time);
					c.restore();
					parts[i].setColorFilter(null);
					// sound_played limits the effect to the first zoom frame.
					if (!sound_played) {
						activity.getMusic().playEffect("stained_glass_appear");
						sound_played = true;
					}
				}
			} else {
				if (!parts[i].render(c, anchor, time)) {
					load = true;
				}
			}
		}

		if (transition_time > 0 && time > transition_time) {
			c.save();
			c.setColor(0xffffffff);
			int height = 45;
			// The block is centred on x = half the layout width and y = width + (height - width *
			// 4 / 3) / 2. The next translate lifts it by (lines - 1) * 2/3 of the font size, since
			// lines sit 4/3 of a size apart.
			c.translate(c.getWidth() / scale / 2, (c.getWidth() / scale) + (c.getHeight() / scale - c.getWidth() / scale * 4/3) / 2);
			activity.getBrady().setSize(height);
			c.translate(0, -(C2MValues.VICTORY_LINES[activity.getLanguage()].length - 1) * activity.getBrady().getSize(c) * 2/3);
			c.fillRect(-c.getWidth() / 2, -activity.getBrady().getSize(c) * 2/3, c.getWidth(), activity.getBrady().getSize(c) * (C2MValues.VICTORY_LINES[activity.getLanguage()].length + 1) * 4/3);
			c.setColor(0xff000000);
			for (int i = 0; i < C2MValues.VICTORY_LINES[activity.getLanguage()].length; i ++) {
				c.save();
				c.translate(-activity.getBrady().measure(C2MValues.VICTORY_LINES[activity.getLanguage()][i]) / 2,
						i * activity.getBrady().getSize(c) * 4/3);
				activity.getBrady().renderString(c, anchor, C2MValues.VICTORY_LINES[activity.getLanguage()][i]);
				c.restore();
			}
			c.restore();
		}

		c.restore();

		if (back_tapped) {
			back.setColorFilter(Params.filter_dark);
		}

		if (!back.render(c, anchor, time)) {
			load = true;
		}

		if (back_tapped) {
			back.setColorFilter(null);
		}

		// The pre dialog shows at once, and the post dialog only after 2500 ms, once the zoom has
		// ended at 2000.
		if (on_dialog_pre || (on_dialog_post && time > 2500)) {
			activity.renderDialog(c, anchor, scale, dialog_tapped);
		}

		c.restore();

		last_time = time;

		if (close_page) {
			time = start_time - System.currentTimeMillis();
		} else {
			time = System.currentTimeMillis() - start_time;
		}

		indraw = false;
		if (isdestroy) {
			destroy();
		}

		if (time < 0) {
			activity.openMap();
			destroy();
		} else {
			// Frames come at once while anything animates or loads; otherwise at most one 50 ms
			// frame is pending.
			if (load) {
				callInvalidate();
			}
			else if (delays == 0) {
				postInvalidateDelayed(50);
			}
		}
	}

	@Override
	public void postInvalidateDelayed(long delay) {
		delays++;
		super.postInvalidateDelayed(delay);
	}

	public void callInvalidate() {
		delays++;
		invalidate();
	}

	@Override
	public void invalidate() {
		delays = Math.max(0, delays - 1);
		super.invalidate();
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (isdestroy || !loaded || !initialized || close_page) {
			return false;
		}

		int ptr = 0;
		float x = 0, y = 0;

		// process only pointer 0
		x = event.getX();
		y = event.getY();

		switch (event.getAction()) {

			// press
			case 2:
				swipe_active[ptr] = false;

				// While a dialog is open, only a press in the bottom-centre zone counts, in canvas
				// pixels: x between 40% and 60% of width and y below 7/8 of height, for example
				// 192 to 288 on a 480-wide canvas.
				if (on_dialog_pre || on_dialog_post) {
					if (event.getX() > activity.getCanvas().getWidth() * 4 / 10
							&& event.getX() < activity.getCanvas().getWidth() * 6 / 10
							&& event.getY() > activity.getCanvas().getHeight() * 7 / 8)
					{
						dialog_tapped = true;
						activity.playSound("standard_click");
					}
					break;
				}
				else if (back.isLoaded() && back.inRange(event.getX() / scale, event.getY() / scale))
				{
					// OK is ignored during the completion lock, the same check as in onBack.
					if (show_complete && (transition_time == 0 || (last_time - transition_time) < 500)) {
						return false;
					}
					back_tapped = true;
					activity.playSound("standard_click");
				}
				else {
					swipe_time = last_time;
					swipe_active[ptr] = true;

					mousex[ptr] = x;
					mousey[ptr] = y;
				}

				break;

			// release
			case 1:

				// A false result from progressDialog means the dialog has ended, and pre then
				// hands over to post if message 5 applies.
				if (dialog_tapped) {
					if (!activity.progressDialog()) {
						if (on_dialog_pre) {
							on_dialog_pre = false;
							on_dialog_post = activity.checkMessage(maxlevel, 5);
						}
						else {
							on_dialog_post = false;
						}
					}
					dialog_tapped = false;
				}
				else if (back_tapped) {
					back_tapped = false;
					// With to_level, OK goes to the postgame of level maxlevel - 1; otherwise it
					// goes to map page maxlevel / 70, for example 1 for maxlevel 75.
					if (to_level) {
						if (show_complete) {
							activity.setPlaceholder(Params.BACKGROUNDS_BLUR[(maxlevel - 1) / 10]);
						}
						activity.startPostgame(maxlevel - 1, false);
					}
					else {
						activity.startMap(maxlevel / 70);
					}
				}

				swipe_active[ptr] = false;

				touch_ptr[ptr] = -1;
				return false;

			// drag: drop the tap once the finger leaves its button
			case 3:

				// Dragging out of the dialog zone or off the button clears the tap, so the release
				// does nothing.
				if (dialog_tapped && (event.getX() <= activity.getCanvas().getWidth() * 4 / 10
						|| event.getX() >= activity.getCanvas().getWidth() * 6 / 10
						|| event.getY() <= activity.getCanvas().getHeight() * 7 / 8)) {
					dialog_tapped = false;
				}
				else if (back_tapped && !back.inRange(event.getX() / scale, event.getY() / scale)) {
					back_tapped = false;
				}
				else if (swipe_active[ptr]) {

				}

				break;

		}

		return true;
	}
}
