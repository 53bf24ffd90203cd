package com.calnozo.diamonds.views;

import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

public class SoundView extends View {

	public SoundView(MainActivity a) {
		super(a);
	}

	public void onDraw(GraphicsContainer g) {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	public void destroy() {
	}
}
