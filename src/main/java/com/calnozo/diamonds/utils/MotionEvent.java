package com.calnozo.diamonds.utils;

/**
 * One pointer event as MainCanvas hands it on: action 2 press, 1 release, 3 drag, at canvas
 * pixels.
 */
public class MotionEvent {
  private int action;
  private float x;
  private float y;

  public MotionEvent(int action, float x, float y) {
    this.action = action;
    this.x = x;
    this.y = y;
  }

  public int getAction() {
    return action;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
