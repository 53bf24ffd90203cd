package com.calnozo.diamonds.views;

import com.calnozo.diamonds.main.MainActivity;

public class SplashRocktasticView extends SplashC2MView {

	/*
	 *  Second splash screen. Shows the other studio's logo for OPENING_SCREEN_TIME while the
	 *  second font loads, then hands over to the language choice.
	 */

	public SplashRocktasticView(MainActivity a) {
		super(a);
	}

	protected String logoImage() {
		return "splash_rocktastic";
	}

	protected void task() {
		activity.splashTaskTwo();
	}

	protected void complete() {
		activity.onSplashTwoComplete();
	}
}
