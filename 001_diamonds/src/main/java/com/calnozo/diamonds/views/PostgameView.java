package com.calnozo.diamonds.views;

import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

public class PostgameView extends View {

	private int level;

	public PostgameView(MainActivity a, boolean loose, int level) {
		super(a);
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	public void onDraw(GraphicsContainer g) {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	public void destroy() {
	}
}
