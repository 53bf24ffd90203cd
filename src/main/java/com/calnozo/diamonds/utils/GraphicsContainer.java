package com.calnozo.diamonds.utils;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps the MIDP Graphics of one frame with a float transform (translate, scale, rotate) and a
 * stack of saved transforms. Images are drawn through the transform: scaled by the current scale
 * and turned by the current rotation. Scaled copies are kept, so a frame stays cheap.
 */
public class GraphicsContainer {

  private static final int CACHE_SIZE = 400;

  private Graphics g;
  private int width;
  private int height;
  private int color = 0xFFFFFFFF;

  // The transform maps (x, y) to (a * x + c * y + tx, b * x + d * y + ty).
  private float a = 1, b = 0, c = 0, d = 1, tx = 0, ty = 0;
  private float[][] stack = new float[16][];
  private int depth = 0;

  private Hashtable scaled = new Hashtable();

  public GraphicsContainer(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setGraphics(Graphics g) {
    this.g = g;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void save() {
    if (depth == stack.length) {
      float[][] bigger = new float[stack.length * 2][];
      System.arraycopy(stack, 0, bigger, 0, depth);
      stack = bigger;
    }
    stack[depth++] = new float[] {a, b, c, d, tx, ty};
  }

  public void restore() {
    if (depth == 0) {
      return;
    }
    float[] s = stack[--depth];
    a = s[0]; b = s[1]; c = s[2]; d = s[3]; tx = s[4]; ty = s[5];
  }

  /** Drops every saved transform and goes back to the identity. */
  public void resetStack() {
    depth = 0;
    a = 1; b = 0; c = 0; d = 1; tx = 0; ty = 0;
  }

  public void translate(float x, float y) {
    tx += a * x + c * y;
    ty += b * x + d * y;
  }

  public void scale(float sx, float sy) {
    a *= sx;
    b *= sx;
    c *= sy;
    d *= sy;
  }

  /** Turns by deg degrees, clockwise on the screen. */
  public void rotate(float deg) {
    double r = Math.toRadians(deg);
    float cos = (float) Math.cos(r);
    float sin = (float) Math.sin(r);
    float na = a * cos + c * sin;
    float nb = b * cos + d * sin;
    float nc = c * cos - a * sin;
    float nd = d * cos - b * sin;
    a = na; b = nb; c = nc; d = nd;
  }

  /** Colour as ARGB; it is also the colour that text is drawn in. */
  public void setColor(int argb) {
    color = argb;
    if (g != null) {
      g.setColor(argb & 0xFFFFFF);
    }
  }

  public int getColor() {
    return color;
  }

  public void fillRect(float x, float y, float w, float h) {
    int x0 = (int) Math.floor(a * x + tx);
    int y0 = (int) Math.floor(d * y + ty);
    int x1 = (int) Math.floor(a * (x + w) + tx);
    int y1 = (int) Math.floor(d * (y + h) + ty);
    g.setColor(color & 0xFFFFFF);
    g.fillRect(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0));
  }

  /** Fills the whole screen with the current colour. */
  public void drawPaint(int anchor) {
    g.setColor(color & 0xFFFFFF);
    g.fillRect(0, 0, width, height);
  }

  /**
   * Draws img with its anchor point (MIDP anchor: LEFT, HCENTER, RIGHT with TOP, VCENTER,
   * BOTTOM) at (x, y) in the current units.
   */
  public void drawImage(Image img, float x, float y, int anchor) {
    if (img == null || g == null) {
      return;
    }
    float w = img.getWidth();
    float h = img.getHeight();
    if ((anchor & Graphics.HCENTER) != 0) {
      x -= w / 2;
    } else if ((anchor & Graphics.RIGHT) != 0) {
      x -= w;
    }
    if ((anchor & Graphics.VCENTER) != 0) {
      y -= h / 2;
    } else if ((anchor & Graphics.BOTTOM) != 0) {
      y -= h;
    }
    if (XMath.abs(b) > 0.0001f || XMath.abs(c) > 0.0001f || a < 0 || d < 0) {
      drawTransformed(img, x, y);
      return;
    }
    int x0 = (int) Math.floor(a * x + tx);
    int y0 = (int) Math.floor(d * y + ty);
    int sw = (int) Math.floor(a * (x + w) + tx) - x0;
    int sh = (int) Math.floor(d * (y + h) + ty) - y0;
    if (sw <= 0 || sh <= 0) {
      return;
    }
    if (sw == img.getWidth() && sh == img.getHeight()) {
      g.drawImage(img, x0, y0, Graphics.TOP | Graphics.LEFT);
    } else if (sw * sh > 2 * width * height) {
      // Only the part on the screen is scaled.
      int vx = Math.max(0, x0);
      int vy = Math.max(0, y0);
      int vw = Math.min(width, x0 + sw) - vx;
      int vh = Math.min(height, y0 + sh) - vy;
      if (vw > 0 && vh > 0) {
        g.drawImage(scaledCopy(img, sw, sh, vx - x0, vy - y0, vw, vh), vx, vy, Graphics.TOP | Graphics.LEFT);
      }
    } else {
      g.drawImage(scaledCopy(img, sw, sh, 0, 0, sw, sh), x0, y0, Graphics.TOP | Graphics.LEFT);
    }
  }

  /** The part (ox, oy, cw, ch) of img scaled to sw x sh. */
  private Image scaledCopy(Image img, int sw, int sh, int ox, int oy, int cw, int ch) {
    Hashtable sizes = (Hashtable) scaled.get(img);
    if (sizes == null) {
      if (scaled.size() >= CACHE_SIZE) {
        scaled.clear();
      }
      sizes = new Hashtable();
      scaled.put(img, sizes);
    }
    String key = sw + "," + sh + "," + ox + "," + oy + "," + cw + "," + ch;
    Image copy = (Image) sizes.get(key);
    if (copy == null) {
      int w = img.getWidth();
      int h = img.getHeight();
      int[] src = new int[w * h];
      img.getRGB(src, 0, w, 0, 0, w, h);
      int[] dst = new int[cw * ch];
      for (int j = 0; j < ch; j++) {
        int row = ((oy + j) * h / sh) * w;
        for (int i = 0; i < cw; i++) {
          dst[j * cw + i] = src[row + (ox + i) * w / sw];
        }
      }
      copy = Image.createRGBImage(dst, cw, ch, true);
      if (sizes.size() > 8) {
        sizes.clear();
      }
      sizes.put(key, copy);
    }
    return copy;
  }

  /** Draws through a transform that turns or mirrors, by mapping every screen pixel back. */
  private void drawTransformed(Image img, float x, float y) {
    int w = img.getWidth();
    int h = img.getHeight();
    float[] xs = new float[4];
    float[] ys = new float[4];
    for (int k = 0; k < 4; k++) {
      float px = x + ((k & 1) == 0 ? 0 : w);
      float py = y + ((k & 2) == 0 ? 0 : h);
      xs[k] = a * px + c * py + tx;
      ys[k] = b * px + d * py + ty;
    }
    int x0 = (int) Math.floor(Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3])));
    int y0 = (int) Math.floor(Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3])));
    int x1 = (int) Math.ceil(Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3])));
    int y1 = (int) Math.ceil(Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3])));
    int bw = x1 - x0;
    int bh = y1 - y0;
    float det = a * d - b * c;
    if (bw <= 0 || bh <= 0 || det == 0) {
      return;
    }
    int[] src = new int[w * h];
    img.getRGB(src, 0, w, 0, 0, w, h);
    int[] dst = new int[bw * bh];
    for (int j = 0; j < bh; j++) {
      for (int i = 0; i < bw; i++) {
        float sx = x0 + i + 0.5f - tx;
        float sy = y0 + j + 0.5f - ty;
        int u = (int) Math.floor((d * sx - c * sy) / det - x);
        int v = (int) Math.floor((a * sy - b * sx) / det - y);
        if (u >= 0 && u < w && v >= 0 && v < h) {
          dst[j * bw + i] = src[v * w + u];
        }
      }
    }
    g.drawImage(Image.createRGBImage(dst, bw, bh, true), x0, y0, Graphics.TOP | Graphics.LEFT);
  }
}
