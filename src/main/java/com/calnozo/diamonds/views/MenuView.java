/*
 * The main menu: an opening scene of logo, two figures and gems, four buttons, and overlay panels
 * chosen by panel (options, reset question, help pages, quit question). onDraw creates every
 * element on its first call and waits for the asset loader, drawing a placeholder meanwhile. It
 * then draws the scene, and either the menu buttons or the open panel timed from panel_start.
 * active() is the one list of tappable buttons for the current panel; traverse, renderPanel and a
 * touch press all use it. A release acts on the element that was pressed. Help text is wrapped
 * lazily into page_lines, which is cleared whenever the page changes.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.parameters.R;
import com.calnozo.diamonds.utils.BMPFont;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class MenuView extends View {

	/*
	 *  Main menu. When it follows the sound screen the opening scene animates in. Over it open
	 *  the options panel, the reset question, the help pages and the quit question.
	 */

	private static final int NONE = 0;
	private static final int OPTIONS = 1;
	private static final int RESET = 2;
	private static final int HELP = 3;
	private static final int QUIT = 4;

	private MainActivity activity;

	private boolean indraw = false;
	private boolean isdestroy = false;
	private boolean destroyed = false;

	private long time = 0;
	private long start_time;

	private boolean loaded = false;
	private boolean initialized = false;

	/**
	 * When false, every opening element gets type 0 and no delay, so the scene appears at once.
	 */
	private boolean opening;

	// Opening scene and menu buttons
	private AnimatedElement background;
	private AnimatedElement logo;
	private AnimatedElement darren;
	private AnimatedElement liz;
	private AnimatedElement gems;
	private AnimatedElement play;
	private AnimatedElement options;
	private AnimatedElement help;
	private AnimatedElement quit;

	// Options panel
	private AnimatedElement options_bg;
	private AnimatedElement sound;
	private AnimatedElement music;
	private AnimatedElement reset;
	private AnimatedElement options_back;

	// Reset and quit questions share their canvas and buttons
	private AnimatedElement confirm_bg;
	private AnimatedElement ok;
	private AnimatedElement no;

	// Help panel
	private AnimatedElement help_bg;
	private AnimatedElement prev;
	private AnimatedElement next;
	private AnimatedElement help_back;

	private float scale;
	private float width;
	private float height;

	private int panel = NONE;
	/**
	 * Time base for the panel's elements, so their drop-in replays on every open.
	 */
	private long panel_start;

	// The element pressed and not yet released
	private AnimatedElement focus = null;

	// Help pages, and the current page wrapped into lines once the fonts and panel are there
	private String[] pages;
	private int page = 0;
	private String[] page_lines = null;
	/**
	 * The help font size chosen by wrapPage for the current page.
	 */
	private float text_size;

	public MenuView(MainActivity a, boolean opening) {
		super(a);
		activity = a;
		this.opening = opening;
		start_time = System.currentTimeMillis();
		// Pages come from the help text of the language at construction, split at " // ".
		pages = split(C2MValues.HELP_MENU[activity.getLanguage()], " // ");
	}

	/**
	 * Moves along the buttons that can be tapped now: up and left to the previous, down and
	 * right to the next.
	 */
	public AnimatedElement traverse(AnimatedElement current, int direction) {
		if (play == null) {
			return null;
		}
		AnimatedElement[] buttons = active();
		// Starting at 0 means a current element missing from the list, for example one from a
		// closed panel, goes to the first button. On help page 0, direction 6 from help_back gives
		// next.
		int i = 0;
		for (int j = 0; j < buttons.length; j++) {
			if (buttons[j] == current) {
				i = j;
				if (direction == 1 || direction == 2) {
					i = Math.max(0, j - 1);
				}
				else if (direction == 5 || direction == 6) {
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

		if (indraw) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {

			}
		}

		// All elements are built together in loadResources, so a non-null background means none is
		// null.
		if (background != null) {
			AnimatedElement[] all = {background, logo, darren, liz, gems, play, options, help, quit,
					options_bg, sound, music, reset, options_back, confirm_bg, ok, no, help_bg, prev, next, help_back};
			for (int i = 0; i < all.length; i++) {
				all[i].unload();
			}
		}
	}

	/**
	 * The back key closes the open panel or question; the reset question goes back to the
	 * options. On the bare menu it is left to the activity, which ends the game.
	 */
	public boolean onBack() {
		activity.setPlaceholder("opening_bg");
		if (panel == NONE) {
			return false;
		}
		// Back from the reset question returns to options; any other panel closes to the bare
		// menu.
		open(panel == RESET ? OPTIONS : NONE);
		return true;
	}

	private AnimatedElement element(String image, float x, float y, int type, long start) {
		return new AnimatedElement(activity.getAssetLoader(), image, x, y, width, height, type, start);
	}

	public void loadResources(GraphicsContainer c, float scale) {
		// element() reads width and height, so these must be set before any element is built.
		width = c.getWidth() / scale;
		height = c.getHeight() / scale;

		// Without the opening, everything is simply there.
		int o = opening ? 1 : 0;

		background = element("opening_bg", 0.5f, 0.5f, 0, 0);
		logo = element("gamelogo", 0.5f, 0.14f, 5 * o, 0);
		darren = element("opening_darren", 0.2f, 0.42f, 3 * o, 200 * o);
		liz = element("opening_liz", 0.8f, 0.42f, 4 * o, 200 * o);
		gems = element("opening_gems", 0.5f, 0.47f, 6 * o, 500 * o);
		play = element("button_play", 0.5f, 0.64f, 3 * o, 700 * o);
		options = element("button_options", 0.5f, 0.74f, 4 * o, 800 * o);
		help = element("button_help", 0.5f, 0.84f, 3 * o, 900 * o);
		quit = element("buttons_quitgame_opening", 0.5f, 0.94f, 4 * o, 1000 * o);

		// Panels drop in from the top each time they open.
		options_bg = element("options_canvas", 0.5f, 0.5f, 5, 0);
		// Each toggle image shows the stored state, which counts as on when nothing is stored.
		boolean on = activity.getSharedPref().getBoolean("sound_on", true);
		sound = element(on ? "toggleon_sound" : "toggleoff_sound", 0.32f, 0.44f, 5, 0);
		on = activity.getSharedPref().getBoolean("music_on", true);
		music = element(on ? "toggleon_music" : "toggleoff_music", 0.68f, 0.44f, 5, 0);
		reset = element("button_resetprogress", 0.5f, 0.56f, 5, 0);
		options_back = element("button_back", 0.5f, 0.66f, 5, 0);

		confirm_bg = element("resetgame_confirmation_canvas", 0.5f, 0.5f, 5, 0);
		ok = element("button_ok", 0.35f, 0.57f, 5, 0);
		no = element("button_no", 0.65f, 0.57f, 5, 0);

		help_bg = element("help_screen_canvas", 0.5f, 0.47f, 5, 0);
		prev = element(R.drawable.button_188_prevpage, 0.2f, 0.9f, 5, 0);
		next = element(R.drawable.button_188_nextpage, 0.8f, 0.9f, 5, 0);
		help_back = element("button_back", 0.5f, 0.9f, 5, 0);

		activity.getCanvas().setFocus(play);
	}

	/** The buttons that answer taps now. */
	private AnimatedElement[] active() {
		// The order of each array is the traversal order.
		switch (panel) {
			case OPTIONS:
				return new AnimatedElement[] {sound, music, reset, options_back};
			case RESET:
			case QUIT:
				return new AnimatedElement[] {ok, no};
			case HELP:
				// No page turn past either end
				if (pages.length == 1) {
					return new AnimatedElement[] {help_back};
				}
				if (page == 0) {
					return new AnimatedElement[] {help_back, next};
				}
				if (page == pages.length - 1) {
					return new AnimatedElement[] {prev, help_back};
				}
				return new AnimatedElement[] {prev, help_back, next};
		}
		return new AnimatedElement[] {play, options, help, quit};
	}

	private void open(int p) {
		panel = p;
		// Restarting the time base replays the drop-in. Clearing focus keeps no button darkened or
		// pending from the previous panel.
		panel_start = System.currentTimeMillis();
		focus = null;
		invalidate();
	}

	public void onDraw(GraphicsContainer c) {
		indraw = true;
		if (isdestroy) {
			return;
		}

		boolean redraw = false;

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

		time = System.currentTimeMillis() - start_time;

		background.render(c, anchor, time);

		if (!loaded) {
			Image placeholder = activity.getPlaceholder();
			if (placeholder != null) {
				c.save();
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

		// The scene is drawn even behind an open panel.
		AnimatedElement[] scene = {logo, darren, liz, gems};
		for (int i = 0; i < scene.length; i++) {
			if (!scene[i].render(c, anchor, time)) {
				redraw = true;
			}
		}

		String[] labels = {C2MValues.TEXT_PLAY[activity.getLanguage()], C2MValues.TEXT_OPTIONS[activity.getLanguage()],
				C2MValues.TEXT_HELP[activity.getLanguage()], C2MValues.TEXT_QUIT_GAME[activity.getLanguage()]};
		// An open panel hides the menu buttons.
		AnimatedElement[] buttons = {play, options, help, quit};
		// The panel == NONE condition skips every menu button while a panel is open.
		for (int i = 0; i < buttons.length && panel == NONE; i++) {
			if (!button(c, anchor, buttons[i], time, labels[i])) {
				redraw = true;
			}
		}

		if (panel != NONE) {
			long t = System.currentTimeMillis() - panel_start;
			// Panel element render results are not checked, so the redraw rate depends on the
			// elapsed time alone.
			if (t < AnimatedElement.ANIMATION_TIME) {
				redraw = true;
			}
			renderPanel(c, anchor, t);
		}

		c.restore();

		indraw = false;
		if (isdestroy) {
			destroy();
		}

		if (redraw) {
			invalidate();
		}
		else {
			postInvalidateDelayed(50);
		}
	}

	private void renderPanel(GraphicsContainer c, int anchor, long t) {
		int lang = activity.getLanguage();
		// The reset and quit questions share confirm_bg.
		AnimatedElement bg = panel == OPTIONS ? options_bg : panel == HELP ? help_bg : confirm_bg;
		bg.render(c, anchor, t);

		String title = panel == OPTIONS ? C2MValues.TEXT_OPTIONS[lang] : panel == HELP ? C2MValues.TEXT_HELP[lang]
				: panel == RESET ? C2MValues.TEXT_RESET_GAME[lang] : C2MValues.TEXT_QUIT_GAME[lang];
		c.setColor(0xffffffff);
		// The title starts at 1/12 of the panel width and shrinks to fit 90% of it; it is drawn
		// 0.4 panel heights above the centre.
		fit(activity.getCartoon(), title, bg.getWidth() / 12, bg.getWidth() * 0.9f);
		text(c, anchor, activity.getCartoon(), title, bg.getX(t), bg.getY(t) - bg.getHeight() * 0.4f);

		String[] lines = null;
		float top = 0;
		if (panel == HELP) {
			// Wrapping needs the panel's size, so it happens on the first draw of each page and is
			// then reused.
			if (page_lines == null) {
				wrapPage(bg.getWidth() * 0.85f, bg.getHeight() * 0.72f);
			}
			lines = page_lines;
			// The shared font's size is set again here because fit and other views change it.
			activity.getBrady().setSize(text_size);
			top = bg.getY(t) - bg.getHeight() * 0.3f;
		}
		else if (panel != OPTIONS) {
			lines = panel == RESET ? C2MValues.TEXT_RESET_MESSAGE[lang] : C2MValues.TEXT_QUIT_MESSAGE[lang];
			// measure is the length in characters times a fixed glyph width, so the line with the
			// most characters is also the widest, and fitting it fits every line.
			String longest = "";
			for (int i = 0; i < lines.length; i++) {
				longest = lines[i].length() > longest.length() ? lines[i] : longest;
			}
			fit(activity.getBrady(), longest, bg.getWidth() / 18, bg.getWidth() * 0.9f);
			top = bg.getY(t) - bg.getHeight() * 0.25f;
		}
		if (lines != null) {
			for (int i = 0; i < lines.length; i++) {
				text(c, anchor, activity.getBrady(), lines[i], bg.getX(t),
						top + (i + 0.5f) * activity.getBrady().getSize(c) * 4 / 3);
			}
		}

		AnimatedElement[] buttons = active();
		for (int i = 0; i < buttons.length; i++) {
			// Only the reset button gets a drawn label; the other panel buttons are images alone.
			button(c, anchor, buttons[i], t, buttons[i] == reset ? C2MValues.TEXT_RESET_GAME[lang] : null);
		}
	}

	/** Draws a button, darkened while pressed, with its label fitted inside. */
	private boolean button(GraphicsContainer c, int anchor, AnimatedElement e, long t, String label) {
		if (focus == e) {
			// The shared filter is removed right after the render, so it darkens only this draw of
			// the pressed button.
			e.setColorFilter(Params.filter_dark);
		}
		boolean done = e.render(c, anchor, t);
		e.setColorFilter(null);
		if (label != null && e.isLoaded()) {
			fit(activity.getCartoon(), label, e.getHeight() * 2 / 5, e.getWidth() * 0.85f);
			c.setColor(0xffffffff);
			text(c, anchor, activity.getCartoon(), label, e.getX(t), e.getY(t));
		}
		return done;
	}

	/** Sets the font size, smaller when s would be wider than w. */
	private void fit(BMPFont f, String s, float size, float w) {
		f.setSize(size);
		if (f.measure(s) > w) {
			// Width grows linearly with size, so the rescale makes s exactly w wide. Size 20
			// measuring 300 against w = 200 becomes 20 * 200 / 300 ≈ 13.3.
			f.setSize(size * w / f.measure(s));
		}
	}

	/** Draws s centred on (x, y). */
	private void text(GraphicsContainer c, int anchor, BMPFont f, String s, float x, float y) {
		c.save();
		c.translate(x - f.measure(s) / 2, y - f.getSize(c) / 2);
		f.renderString(c, anchor, s);
		c.restore();
	}

	/**
	 * Wraps the current help page: lines at " / ", words to the width, upper-cased as the fonts
	 * hold capitals only. The size shrinks until the page fits the height.
	 */
	private void wrapPage(float w, float h) {
		BMPFont f = activity.getBrady();
		String[] lines = split(pages[page].toUpperCase(), " / ");
		Vector out = new Vector();
		// The size goes 12, 10.8, 9.72 and so on. It stops at the first size whose lines times
		// size times 4/3 fit h, or once it falls below 5.
		text_size = 12;
		while (true) {
			f.setSize(text_size);
			out.removeAllElements();
			for (int i = 0; i < lines.length; i++) {
				String[] words = split(lines[i], " ");
				String line = "";
				for (int j = 0; j < words.length; j++) {
					// Doubled spaces give empty words, which are skipped.
					if (words[j].length() == 0) {
						continue;
					}
					// A line is only broken when it already holds a word, so a single word wider
					// than w stays alone on its own overlong line.
					if (line.length() > 0 && f.measure(line + " " + words[j]) > w) {
						out.addElement(line);
						line = words[j];
					}
					else {
						line = line.length() == 0 ? words[j] : line + " " + words[j];
					}
				}
				// Each " / " segment ends its own line, even when the segment is empty.
				out.addElement(line);
			}
			if (out.size() * text_size * 4 / 3 <= h || text_size < 5) {
				break;
			}
			text_size = text_size * 9 / 10;
		}
		page_lines = new String[out.size()];
		out.copyInto(page_lines);
	}

	/**
	 * "A / B" split at " / " gives {"A", "B"}. A string without the separator gives itself alone,
	 * and a trailing separator adds an empty last piece.
	 */
	private static String[] split(String s, String sep) {
		Vector v = new Vector();
		int from = 0;
		for (int i = s.indexOf(sep); i >= 0; i = s.indexOf(sep, from)) {
			v.addElement(s.substring(from, i));
			from = i + sep.length();
		}
		v.addElement(s.substring(from));
		String[] out = new String[v.size()];
		v.copyInto(out);
		return out;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (isdestroy || !loaded || !initialized) {
			return false;
		}

		float x = event.getX() / scale;
		float y = event.getY() / scale;

		switch (event.getAction()) {

			// press
			case 2:
				AnimatedElement[] buttons = active();
				for (int i = 0; i < buttons.length; i++) {
					// Only loaded buttons respond. If several match, the last one becomes focus,
					// and a click sounds for each match.
					if (buttons[i].isLoaded() && buttons[i].inRange(x, y)) {
						focus = buttons[i];
						activity.playSound("standard_click");
					}
				}
				break;

			// release
			case 1:
				AnimatedElement e = focus;
				focus = null;
				activity.setPlaceholder("opening_bg");
				// With no pressed element, no branch applies; the final e != null check keeps a
				// bare release from closing a panel.
				if (e == play) {
					activity.openMap();
				}
				else if (e == options || e == reset) {
					open(e == options ? OPTIONS : RESET);
				}
				else if (e == quit) {
					open(QUIT);
				}
				else if (e == help) {
					page = 0;
					page_lines = null;
					open(HELP);
				}
				else if (e == prev || e == next) {
					// active() never offers prev on the first page or next on the last, so page
					// stays in range.
					page += e == next ? 1 : -1;
					page_lines = null;
				}
				else if (e == sound) {
					boolean toggle = activity.getSharedPref().getBoolean("sound_on", true);
					activity.getPrefEditor().putBoolean("sound_on", !toggle);
					activity.getPrefEditor().commit();
					// toggle holds the old value, so the image switches to the new state.
					sound.setPNG(toggle ? "toggleoff_sound" : "toggleon_sound");
				}
				else if (e == music) {
					// The music follows at once.
					boolean toggle = activity.getSharedPref().getBoolean("music_on", true);
					activity.getPrefEditor().putBoolean("music_on", !toggle);
					activity.getPrefEditor().commit();
					music.setPNG(toggle ? "toggleoff_music" : "toggleon_music");
					if (toggle) {
						activity.getMusic().stopMusic();
					}
					else {
						activity.getMusic().startMusic();
					}
				}
				else if (e == ok && panel == RESET) {
					// Progress goes; sound and language stay, and music_on takes the sound value.
					activity.resetAll();
					boolean on = activity.getSharedPref().getBoolean("music_on", true);
					music.setPNG(on ? "toggleon_music" : "toggleoff_music");
					if (!on) {
						activity.getMusic().stopMusic();
					}
					open(OPTIONS);
				}
				else if (e == ok) {
					// Ends the game as the back key does on the bare menu.
					open(NONE);
					activity.onBackPressed();
				}
				else if (e != null) {
					// no and both back buttons
					open(panel == RESET ? OPTIONS : NONE);
				}
				// A release reports false and every other action true.
				return false;

			// drag: drop the tap once the finger leaves its button
			case 3:
				if (focus != null && !focus.inRange(x, y)) {
					focus = null;
				}
				break;
		}

		return true;
	}
}
