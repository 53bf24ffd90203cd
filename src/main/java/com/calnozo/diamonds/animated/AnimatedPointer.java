package com.calnozo.diamonds.animated;

/**
 * The pointer's place on the canvas; MainCanvas declares one and calls nothing on it.
 */
public class AnimatedPointer {
}
