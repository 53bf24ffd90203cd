/*
 * Draws the level-selection screen for one section of ten levels and turns taps and focus moves
 * into navigation. The first onDraw builds the background, title, back button and ten level
 * buttons. Later frames come back to back while an element is still animating or loading, and
 * every 50 ms otherwise. A button's global level is section * 10 + its index: buttons above the
 * stored maxlevel are grayed and ignore presses, and those below it get a checkmark. A press marks
 * a button, a drag off it clears the mark, and the release opens the pregame or the map.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class SelectionView extends View {
	private static final int MAX_TOUCHES = 2;

	private MainActivity activity;

	private boolean indraw = false;
	private boolean isdestroy = false;

	private long time = 0;
	private long last_time = 0;

	private boolean loaded = false;
	private boolean initialized = false;

	private AnimatedElement title;
	private AnimatedElement back;
	private AnimatedElement background;
	private AnimatedElement[] levels;

	private boolean[] pause_tapped = new boolean[MAX_TOUCHES];

	private float scale;

	private float[] mousex = new float[MAX_TOUCHES];
	private float[] mousey = new float[MAX_TOUCHES];

	private boolean[] swipe_active = new boolean[MAX_TOUCHES];

	private long swipe_time = -10000;

	private int[] touch_ptr = new int[MAX_TOUCHES];

	private boolean back_tapped = false;

	private int section;

	private long start_time;

	private boolean destroyed = false;

	private String bg_image = "bg12";

	private boolean close_page = false;

	/**
	 * Index 0..9 of the pressed level button, or -1; it darkens that button while drawing and is
	 * read on release.
	 */
	private int level = -1;

	private int maxlevel;

	/**
	 * Count of pending redraw requests: postInvalidateDelayed and callInvalidate raise it, and
	 * invalidate lowers it but never below zero.
	 */
	private int delays = 0;

	private int currover = 0;

	public SelectionView(MainActivity ma, int section) {
		super(ma);

		activity = ma;

		this.section = section;

		start_time = System.currentTimeMillis();

		bg_image = Params.BACKGROUNDS[this.section];

		maxlevel = activity.getSharedPref().getInt("maxlevel", 0);

		activity.getAssetLoader().load("mapcheckmark", 1);

	}

	@Override
	public AnimatedElement traverse(AnimatedElement current, int direction) {
		// index of the last unlocked level button in this section
		int last = Math.min(maxlevel, section * 10 + 9) % 10;
		// Example: section 2 with maxlevel 24 gives min(24, 29) % 10 = 4, and maxlevel 50 is
		// capped at 29, giving 9. A null current gets that button, or null before loadResources
		// has built the buttons.
		if (current == null) {
			currover = last;
			if (levels != null && levels[currover] != null) {
				return levels[currover];
			}
			return null;
		}
		if (current == back) {
			if (direction == 1) {
				currover = last;
				return levels[currover];
			}
			return back;
		}
		// next button
		if (direction == 5) {
			currover = Math.min(currover + 1, last);
			return levels[currover];
		}
		// previous button
		if (direction == 2) {
			currover = Math.max(currover - 1, 0);
			return levels[currover];
		}
		// row above
		if (direction == 1) {
			// Rows hold buttons 0-3, 4-7 and 8-9, with 8 and 9 under columns 1 and 2. Moving up
			// from them therefore subtracts 3 to keep the column (9 goes to 6), and the top row
			// stays put.
			if (currover >= 8) {
				currover = currover - 3;
			}
			else if (currover >= 4) {
				currover = currover - 4;
			}
			return levels[currover];
		}
		// row below, or the back button from the last row
		if (direction == 6) {
			// Down moves only onto an unlocked button: 2 goes to 6 only if last is at least 6, and
			// 5 goes to 8. Button 4 has nothing below it, 7 would reach 10, and the bottom row
			// ends on back.
			if (currover < 4) {
				if (last >= currover + 4) {
					currover = currover + 4;
					return levels[currover];
				}
			}
			else if (currover < 8 && currover != 4) {
				if (last >= currover + 3) {
					currover = currover + 3;
					return levels[currover];
				}
			}
			return back;
		}
		return current;
	}

	@Override
	public void destroy() {
		if (destroyed) {
			return;
		}
		// isdestroy makes any draw that starts now return at once. A draw already running gets 200
		// ms before its elements are unloaded.
		isdestroy = true;
		destroyed = true;

		if (indraw) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {

			}
		}

		activity.getAssetLoader().unload("mapcheckmark");

		if (title != null) {
			title.unload();
			back.unload();
			background.unload();
			for (int i = 0; i < 10; i++) {
				levels[i].unload();
			}
		}
	}

	@Override
	public boolean onBack() {
		activity.setPlaceholder(Params.BACKGROUNDS_BLUR[section]);
		return false;
	}

	public void loadResources(GraphicsContainer c, float scale) {

		// Positions are screen fractions taken from design values over 1152 and multiplied by
		// width/height. The 1 - ratio * 4 / 3 term is zero on a 3:4 screen and shifts items on
		// taller ones.
		float ratio = ((float) c.getWidth()) / c.getHeight();

		background = new AnimatedElement(activity.getAssetLoader(), bg_image,
				0.5f, 0.5f, c.getWidth() / scale, c.getHeight() / scale,
				0, 0);

		title = new AnimatedElement(
				activity.getAssetLoader(),
				"scorecard_wide",
				0.5f,
				(107f / 1152f) * ratio + (1 - (ratio * 4 / 3)) / 2,
				c.getWidth() / scale,
				c.getHeight() / scale,
				0, 0);

		back = new AnimatedElement(
				activity.getAssetLoader(),
				"button_279_back",
				0.109375f,
				(1396f / 1152f) * ratio + (1 - ratio * 4 / 3),
				c.getWidth() / scale,
				c.getHeight() / scale,
				3,
				2);

		levels = new AnimatedElement[10];
		for (int i = 0; i < 10; i ++) {
			// The column is i % 4 + i / 8 and the row is i / 4, so i = 9 lands in column 2 of row
			// 2, at x 0.1355 + 0.243 * 2 = 0.6215. The last argument drops by 100 per column.
			levels[i] = new AnimatedElement(
					activity.getAssetLoader(),
					"button_322_levelnumber",
					0.1355f + .243f * (i % 4 + (i / 8)),
					(455 + 280f * (i / 4)) / 1152f * ratio
							+ (1 - ratio * 4 / 3),
					c.getWidth() / scale,
					c.getHeight() / scale,
					3,
					400 - 100 * (i % 4 + (i / 8)));
		}

		currover = Math.min(maxlevel, section * 10 + 9) % 10;
		activity.getCanvas().setFocus(levels[currover]);

	}

	public int getSection() {
		return section;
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

		// Once the asset loader is current, the clock restarts so that intro animations start at
		// time 0 with their images ready.
		if (!loaded && activity.getAssetLoader().isCurrent()) {
			loaded = true;
			start_time = System.currentTimeMillis();
		}

		if (close_page) {
			time = start_time - System.currentTimeMillis();
		} else {
			time = System.currentTimeMillis() - start_time;
		}

		if (time < 0) {
			time = 0;
		}

		if (time < 302) {
			load = true;
		}

		c.save();

		c.scale(5f / 3, 5f / 3);

		background.render(c, anchor, time);

		c.restore();

		if (!loaded) {
			Image placeholder = activity.getPlaceholder();
			if (placeholder != null) {
				c.save();
				// Centres a 9:16 placeholder vertically by half of (height - width * 16 / 9), in
				// layout units.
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

			// Undoes the outer save before the early return, and repeats the loading frame every
			// 50 ms.
			c.restore();

			postInvalidateDelayed(50);

			return;
		}

		// A filter stays on an element between renders, so it is set only for this render and
		// cleared after it.
		if (back_tapped) {
			back.setColorFilter(Params.filter_dark);
		}

		if (!back.render(c, anchor, time)) {
			load = true;
		}

		if (back_tapped) {
			back.setColorFilter(null);
		}

		if (section < 9) {
			activity.getTitan().setSize(levels[0].getHeight() * 2 / 5);
		}
		else {
			activity.getTitan().setSize(levels[0].getHeight() * 4 / 15);
		}

		for (int i = 0; i < levels.length; i ++) {
			// Example: with maxlevel 13 in section 1, buttons 4 to 9 draw gray and 0 to 2 get
			// checkmarks, while button 3, the highest unlocked, gets none.
			if (level == i) {
				levels[i].setColorFilter(Params.filter_dark);
			}
			else if (i + (section * 10) > maxlevel) {
				levels[i].setColorFilter(Params.filter_gray);
			}

			if (!levels[i].render(c, anchor, time)) {
				load = true;
			}

			Image mark = activity.getAssetLoader().get("mapcheckmark");

			if (i + (section * 10) < maxlevel && mark != null) {

				c.save();
				c.translate(levels[i].getX(time), levels[i].getY(time));
				c.scale(0.5f, 0.5f);
				c.scale(2, 2);

				c.drawImage(
						mark,
						-mark.getWidth() / 2,
						-mark.getHeight() * 5 / 11,
						anchor);

				c.restore();
			}

			levels[i].setColorFilter(null);

			// Example: section 5, button 2 reads 2 + 10 + 1 = 13.
			String text = "" + (i + (section % 4) * 10 + 1);

			c.save();

			c.translate(levels[i].getX(time) - activity.getTitan().measure(text) / 2,
					levels[i].getY(time) - activity.getTitan().getSize(c) / 2);

			activity.getTitan().renderString(c, anchor, text);

			c.restore();
		}

		title.render(c, anchor, time);

		c.setColor(0xffffffff);
		activity.getCartoon().setSize(title.getHeight() * 2 / 5);

		String title_text = C2MValues.TEXT_CHOOSE_LEVEL[activity.getLanguage()];

		c.save();

		c.translate(title.getX(time) - activity.getCartoon().measure(title_text) / 2,
				title.getY(time) - activity.getCartoon().getSize(c) / 2);

		activity.getCartoon().renderString(c, anchor, title_text);

		c.restore();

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
			activity.startGame(level);
			destroy();
		} else {
			// Animating or loading elements get the next frame at once. Otherwise a 50 ms frame is
			// queued only when no request is pending, so idle frames don't stack.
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
		// Raised before invalidate lowers it, so an immediate redraw leaves the count unchanged.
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

				// Touch coordinates are divided by scale to match the 240-unit layout, and back is
				// tested before any level button.
				if (back.isLoaded()
						&& back.inRange(event.getX() / scale, event.getY() / scale))
				{
					back_tapped = true;
					activity.playSound("standard_click");
				}
				else {
					// The loop stops at the first locked level, so only unlocked buttons take a
					// press: maxlevel 12 in section 1 allows buttons 0 to 2.
					for (int i = 0; i < levels.length && i + section * 10 <= maxlevel; i ++) {
						if (levels[i].inRange(event.getX() / scale, event.getY() / scale)) {
							level = i;
							activity.getMusic().playEffect("standard_click");
							return true;
						}
					}
					swipe_time = last_time;
					swipe_active[ptr] = true;

					mousex[ptr] = x;
					mousey[ptr] = y;
				}

				break;

			// release
			case 1:
				activity.setPlaceholder(Params.BACKGROUNDS_BLUR[section]);
				// Release acts only on a mark still set from the press. A level opens the pregame
				// with its global number, section * 10 + level.
				if (back_tapped) {
					back_tapped = false;

					activity.startMap(section / 7);
				}
				else if (level != -1) {
					activity.startPregame(level + section * 10);
				}

				swipe_active[ptr] = false;

				touch_ptr[ptr] = -1;
				return false;

			// drag: drop the tap once the finger leaves its button
			case 3:

				if (back_tapped && !back.inRange(event.getX() / scale, event.getY() / scale)) {
					back_tapped = false;
				}
				else if (level != -1 && !levels[level].inRange(event.getX() / scale, event.getY() / scale)) {
					level = -1;
				}
				else if (swipe_active[ptr]) {

				}

				break;

		}

		return true;
	}
}
