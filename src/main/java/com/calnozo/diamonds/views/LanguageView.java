/*
 * Shows a background and one wide row per language name, with the name centred on each row in the
 * cartoon font and a checkmark on the stored language. The first onDraw builds the elements
 * through loadResources. Until the asset loader reports current, onDraw draws only a placeholder.
 * After that, row times count from the moment loading finished. A press picks a row, a drag off it
 * cancels, and a release stores the row index under "language" and calls onLanguageComplete;
 * traverse moves the key focus between the rows.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class LanguageView extends View {

	/*
	 *  Language choice before the sound screen. One row per LANGUAGE_NAME entry; the stored
	 *  language carries a checkmark. Music does not exist yet, so no click sounds here.
	 */

	private MainActivity activity;

	private boolean indraw = false;
	private boolean isdestroy = false;
	private boolean destroyed = false;

	/**
	 * start_time is reset once loading completes, so the slide-in runs from that moment and not
	 * from construction.
	 */
	private long time = 0;
	private long start_time;

	private boolean loaded = false;
	private boolean initialized = false;

	private AnimatedElement background;
	private AnimatedElement[] rows;

	private float scale;

	// The stored language and the row pressed, -1 for none
	private int language;
	private int pressed = -1;

	public LanguageView(MainActivity a) {
		super(a);
		activity = a;
		start_time = System.currentTimeMillis();
		language = activity.getSharedPref().getInt("language", 0);
		activity.getAssetLoader().load("mapcheckmark", 1);
	}

	/**
	 * Up and left go one row up, down and right one row down; from nothing it starts at the
	 * stored language.
	 */
	public AnimatedElement traverse(AnimatedElement current, int direction) {
		// Before the first draw no rows exist, so there is nothing to move to.
		if (rows == null) {
			return null;
		}
		// A current element that is not a row leaves i at the stored language. Any other direction
		// keeps the same row. With 3 rows, direction 1 from rows[0] clamps to rows[0].
		int i = language;
		for (int j = 0; j < rows.length; j++) {
			if (rows[j] == current) {
				i = j;
				if (direction == 1 || direction == 2) {
					i = Math.max(0, j - 1);
				}
				else if (direction == 5 || direction == 6) {
					i = Math.min(rows.length - 1, j + 1);
				}
			}
		}
		return rows[i];
	}

	public void destroy() {
		if (destroyed) {
			return;
		}
		isdestroy = true;
		destroyed = true;

		// Waits so a draw already under way can finish before its images are unloaded.
		if (indraw) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {

			}
		}

		activity.getAssetLoader().unload("mapcheckmark");
		// background and rows are created together in loadResources, so a null background means
		// rows is null too.
		if (background != null) {
			background.unload();
			for (int i = 0; i < rows.length; i++) {
				rows[i].unload();
			}
		}
	}

	public void loadResources(GraphicsContainer c, float scale) {
		background = new AnimatedElement(activity.getAssetLoader(), "opening_bg",
				0.5f, 0.5f, c.getWidth() / scale, c.getHeight() / scale, 0, 0);

		// Rows slide in from alternate sides, 100 ms apart.
		rows = new AnimatedElement[C2MValues.LANGUAGE_NAME.length];
		for (int i = 0; i < rows.length; i++) {
			// The vertical argument steps by 0.14 per row, giving 0.22, 0.36, 0.50 and so on; the
			// type alternates 3 and 4 and the start delay grows by 100 ms.
			rows[i] = new AnimatedElement(activity.getAssetLoader(), "scorecard_wide",
					0.5f, 0.22f + 0.14f * i, c.getWidth() / scale, c.getHeight() / scale,
					3 + i % 2, 100 * i);
		}
		activity.getCanvas().setFocus(rows[language]);
	}

	public void onDraw(GraphicsContainer c) {
		indraw = true;
		if (isdestroy) {
			return;
		}

		boolean redraw = false;

		int anchor = activity.getAnchor();

		c.save();

		// The layout is 240 logical units wide; a 480-pixel canvas gives scale 2.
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

		time = System.currentTimeMillis() - start_time;

		background.render(c, anchor, time);

		if (!loaded) {
			Image placeholder = activity.getPlaceholder();
			if (placeholder != null) {
				c.save();
				// Centres a 9:16 area vertically: at logical width 240 its height is about 426.7,
				// so a logical height of 400 shifts it up by about 13.3.
				c.translate(0, (c.getHeight() / scale - c.getWidth() / scale * 16 / 9) / 2);
				c.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
				c.drawImage(placeholder, 0, 0, anchor);
				c.restore();
			}
			else {
				c.setColor(0xffffffff);
				c.drawPaint(anchor);
			}
			// Matches the save above; returning without it would leave one transform stacked on
			// every frame.
			c.restore();
			postInvalidateDelayed(50);
			return;
		}

		Image mark = activity.getAssetLoader().get("mapcheckmark");

		for (int i = 0; i < rows.length; i++) {
			if (pressed == i) {
				// The filter stays on the element, so it is cleared right after this row's render.
				rows[i].setColorFilter(Params.filter_dark);
			}
			if (!rows[i].render(c, anchor, time)) {
				redraw = true;
			}
			rows[i].setColorFilter(null);

			String text = C2MValues.LANGUAGE_NAME[i];
			c.setColor(0xffffffff);
			activity.getCartoon().setSize(rows[i].getHeight() * 2 / 5);
			c.save();
			// Centres the text on the row: half the measured width to the left, and half the font
			// size up.
			c.translate(rows[i].getX(time) - activity.getCartoon().measure(text) / 2,
					rows[i].getY(time) - activity.getCartoon().getSize(c) / 2);
			activity.getCartoon().renderString(c, anchor, text);
			c.restore();

			if (i == language && mark != null) {
				// The checkmark sits inside the row's right edge, one and a half mark widths in,
				// and is centred vertically.
				c.drawImage(mark, rows[i].getX(time) + rows[i].getWidth() / 2 - mark.getWidth() * 3 / 2,
						rows[i].getY(time) - mark.getHeight() / 2, anchor);
			}
		}

		c.restore();

		indraw = false;
		if (isdestroy) {
			destroy();
		}

		// render returns false while a row is still animating, which asks for an immediate redraw;
		// otherwise the view polls every 50 ms.
		if (redraw) {
			invalidate();
		}
		else {
			postInvalidateDelayed(50);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (isdestroy || !loaded || !initialized) {
			return false;
		}

		// Touches arrive in canvas pixels and are turned into the same logical units as the
		// elements.
		float x = event.getX() / scale;
		float y = event.getY() / scale;

		switch (event.getAction()) {

			// press
			case 2:
				// If rows overlap, the last matching row wins.
				for (int i = 0; i < rows.length; i++) {
					if (rows[i].inRange(x, y)) {
						pressed = i;
					}
				}
				break;

			// release: the language is stored, and the activity reads it back
			case 1:
				if (pressed != -1) {
					activity.getPrefEditor().putInt("language", pressed);
					activity.getPrefEditor().commit();
					pressed = -1;
					activity.onLanguageComplete();
				}
				return false;

			// drag: drop the tap once the finger leaves its row
			case 3:
				if (pressed != -1 && !rows[pressed].inRange(x, y)) {
					pressed = -1;
				}
				break;
		}

		return true;
	}
}
