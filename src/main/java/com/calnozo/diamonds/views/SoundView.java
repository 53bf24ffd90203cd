/*
 * Asks for the sound setting before the menu: a toggle showing the stored "sound_on" value and a
 * play button that hands over through onSoundComplete. As on the other screens, the first onDraw
 * builds the elements and later frames wait for the asset loader before drawing them. A release on
 * the toggle flips both the sound and music preferences together and swaps the toggle's image.
 * Presses and releases play no click.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class SoundView extends View {

	/*
	 *  Sound choice before the menu music starts: one toggle and the play button. The music
	 *  object only exists after onSoundComplete, so nothing here may play a sound.
	 */

	private MainActivity activity;

	private boolean indraw = false;
	private boolean isdestroy = false;
	private boolean destroyed = false;

	private long time = 0;
	private long start_time;

	private boolean loaded = false;
	private boolean initialized = false;

	private AnimatedElement background;
	private AnimatedElement sound;
	private AnimatedElement play;

	private float scale;

	// The element pressed and not yet released
	private AnimatedElement focus = null;

	public SoundView(MainActivity a) {
		super(a);
		activity = a;
		start_time = System.currentTimeMillis();
	}

	/**
	 * Up goes to the toggle, down to the play button.
	 */
	public AnimatedElement traverse(AnimatedElement current, int direction) {
		// Up, or no current element, gives the toggle; down gives play; any other direction keeps
		// the current element.
		if (direction == 1 || current == null) {
			return sound;
		}
		if (direction == 6) {
			return play;
		}
		return current;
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

		// A null background means the elements were never built.
		if (background != null) {
			background.unload();
			sound.unload();
			play.unload();
		}
	}

	public void loadResources(GraphicsContainer c, float scale) {
		background = new AnimatedElement(activity.getAssetLoader(), "opening_bg",
				0.5f, 0.5f, c.getWidth() / scale, c.getHeight() / scale, 0, 0);

		// The toggle shows the stored setting; a missing one counts as on.
		sound = new AnimatedElement(activity.getAssetLoader(),
				activity.getSharedPref().getBoolean("sound_on", true) ? "toggleon_sound" : "toggleoff_sound",
				0.5f, 0.4f, c.getWidth() / scale, c.getHeight() / scale, 3, 0);

		play = new AnimatedElement(activity.getAssetLoader(), "button_272_play",
				0.5f, 0.65f, c.getWidth() / scale, c.getHeight() / scale, 4, 100);

		// The initial key focus is play.
		activity.getCanvas().setFocus(play);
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

		// start_time restarts once assets are current, so animations begin from zero.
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

		// Only the pressed element is darkened, and only for this render.
		if (focus == sound) {
			sound.setColorFilter(Params.filter_dark);
		}
		if (!sound.render(c, anchor, time)) {
			redraw = true;
		}
		sound.setColorFilter(null);

		if (focus == play) {
			play.setColorFilter(Params.filter_dark);
		}
		if (!play.render(c, anchor, time)) {
			redraw = true;
		}
		play.setColorFilter(null);

		c.restore();

		indraw = false;
		if (isdestroy) {
			destroy();
		}

		// Redraws at once while an element still moves, otherwise polls every 50 ms.
		if (redraw) {
			invalidate();
		}
		else {
			postInvalidateDelayed(50);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Touches are ignored before the elements are built and loaded, and after destroy.
		if (isdestroy || !loaded || !initialized) {
			return false;
		}

		// Pixels to layout units: at scale 2 a tap at (240, 320) is tested at (120, 160).
		float x = event.getX() / scale;
		float y = event.getY() / scale;

		switch (event.getAction()) {

			// press
			case 2:
				// The toggle is tested first, so where the two overlap the toggle wins.
				if (sound.inRange(x, y)) {
					focus = sound;
				}
				else if (play.inRange(x, y)) {
					focus = play;
				}
				break;

			// release
			case 1:
				if (focus == sound) {
					// Sound effects and music are switched together, as on the pause screen.
					boolean toggle = activity.getSharedPref().getBoolean("sound_on", true);
					activity.getPrefEditor().putBoolean("sound_on", !toggle);
					activity.getPrefEditor().putBoolean("music_on", !toggle);
					activity.getPrefEditor().commit();
					sound.setPNG(toggle ? "toggleoff_sound" : "toggleon_sound");
				}
				else if (focus == play) {
					// Play commits nothing more; the stored setting is already up to date.
					activity.onSoundComplete();
				}
				focus = null;
				return false;

			// drag: drop the tap once the finger leaves its element
			case 3:
				// Leaving the pressed element before release cancels it, so the release does
				// nothing.
				if (focus != null && !focus.inRange(x, y)) {
					focus = null;
				}
				break;
		}

		return true;
	}
}
