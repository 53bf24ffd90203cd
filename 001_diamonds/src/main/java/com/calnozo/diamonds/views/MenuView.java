package com.calnozo.diamonds.views;

import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

public class MenuView extends View {

	public MenuView(MainActivity a, boolean opening) {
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
