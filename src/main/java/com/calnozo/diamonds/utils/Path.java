/*
 * Records a sequence of up to 16 points, since each parallel array has 16 slots. Every point is
 * flagged as reached by a line or by a jump. render draws only the line segments, scaled, and
 * reset empties the path for reuse.
 */
package com.calnozo.diamonds.utils;

import javax.microedition.lcdui.Graphics;

public class Path {
  private boolean[] connect;
  private float[] xpoints, ypoints;
  private int lastindex = 0;
  
  public Path() {
    xpoints = new float[16];
    ypoints = new float[16];
    connect = new boolean[16];
  }
  public void lineTo(float x, float y) {
    connect[lastindex] = true;
    xpoints[lastindex] = x;
    ypoints[lastindex] = y;
    lastindex++;
  }
  public void moveTo(float x, float y) {
    connect[lastindex] = false;
    xpoints[lastindex] = x;
    ypoints[lastindex] = y;
    lastindex++;
  }
  public void reset() {
    lastindex = 0;
  }
  public void render(Graphics g, float xscale, float yscale) {
    // A segment from point i to point i+1 is drawn only when point i+1 came from lineTo.
    // Coordinates are scaled and then truncated, so moveTo(0,0) then lineTo(10,5) with both scales
    // at 2 draws drawLine(0,0,20,10).
    for (int i = 0; i < lastindex - 1; i++) {
      if (connect[(i + 1)]) {
        g.drawLine((int)(xscale*xpoints[i]), (int)(yscale*ypoints[i]), (int)(xscale*xpoints[((i + 1))]), (int)(yscale*ypoints[((i + 1))]));
      }
    }
  }
}
