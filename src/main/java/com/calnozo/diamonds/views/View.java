package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

/**
 * The base of every screen. MainCanvas draws the view of the activity's state and hands it its
 * touches; a view asks the activity for its next frame.
 */
public abstract class View {

	protected MainActivity activity;

	public View(MainActivity activity) {
		this.activity = activity;
	}

	/** Asks for the next frame at once. */
	public void invalidate() {
		activity.invalidate();
	}

	/** Asks for the next frame in d ms. */
	public void postInvalidateDelayed(long d) {
		activity.postInvalidateDelayed(d);
	}

	public abstract void onDraw(GraphicsContainer g);

	public abstract boolean onTouchEvent(MotionEvent event);

	/** True when the view took the back key itself. */
	public boolean onBack() {
		return false;
	}

	public abstract void destroy();

	/** The element that takes the key focus from e in a direction: 1 up, 6 down, 2 left, 5 right. */
	public AnimatedElement traverse(AnimatedElement e, int direction) {
		return e;
	}
}
