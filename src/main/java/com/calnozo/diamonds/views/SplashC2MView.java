package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

public class SplashC2MView extends View {

	/*
	 *  First splash screen. Shows the studio logo for OPENING_SCREEN_TIME while the first font
	 *  loads, then hands over to the second splash.
	 */

	private boolean indraw = false;
	private boolean isdestroy = false;
	private boolean destroyed = false;

	private long time = 0;
	private long start_time;

	private boolean loaded = false;
	private boolean initialized = false;

	// The font is loaded once, on the frame after the logo first shows.
	private boolean task_done = false;

	private AnimatedElement logo;

	private float scale;

	public SplashC2MView(MainActivity a) {
		super(a);
		start_time = System.currentTimeMillis();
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

		if (logo != null) {
			logo.unload();
		}
	}

	public void loadResources(GraphicsContainer c, float scale) {
		logo = new AnimatedElement(activity.getAssetLoader(), logoImage(),
				0.5f, 0.5f, c.getWidth() / scale, c.getHeight() / scale, 8, 0);
	}

	/** The studio's logo. */
	protected String logoImage() {
		return "splash_c2m";
	}

	/** Loads this splash's font. */
	protected void task() {
		activity.splashTaskOne();
	}

	/** Hands over to the next screen. */
	protected void complete() {
		activity.onSplashOneComplete();
	}

	public void onDraw(GraphicsContainer c) {
		indraw = true;
		if (isdestroy) {
			return;
		}

		int anchor = activity.getAnchor();

		c.save();

		scale = c.getWidth() / 240f;

		c.scale(scale, scale);

		if (!initialized) {
			loadResources(c, scale);
			initialized = true;
		}

		// The logo's time starts once it is loaded, so it shows for the whole opening time.
		if (!loaded && activity.getAssetLoader().isCurrent()) {
			loaded = true;
			start_time = System.currentTimeMillis();
		}

		time = System.currentTimeMillis() - start_time;

		c.setColor(0xffffffff);
		c.drawPaint(anchor);

		if (!loaded) {
			c.restore();
			postInvalidateDelayed(50);
			return;
		}

		boolean moving = !logo.render(c, anchor, time);

		c.restore();

		indraw = false;

		if (!task_done) {
			if (time > 0) {
				task();
				task_done = true;
			}
			invalidate();
		}
		else if (time >= Params.OPENING_SCREEN_TIME) {
			complete();
		}
		else if (moving) {
			invalidate();
		}
		else {
			postInvalidateDelayed(50);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
