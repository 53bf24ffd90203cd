package com.calnozo.diamonds.parameters;

public class Levels {
	public static final int[] WIN_CONDITION = new int[120];
	public static final int[] WIN_SCORE = new int[120];
}
