package com.calnozo.diamonds.utils;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A bitmap font read from the glyph strip "/name.png": the charset's glyphs in order, in cells of
 * equal width, white on transparent. Text is drawn in the colour last set on the container. A
 * character outside the charset leaves a gap one glyph wide.
 */
public class BMPFont {

  private String charset;
  private Image strip;
  private int cell_width;
  private int cell_height;
  private float size = 16;
  private Hashtable glyphs = new Hashtable();

  public BMPFont(String name, String charset) {
    this.charset = charset;
    try {
      strip = Image.createImage("/" + name + ".png");
      cell_width = strip.getWidth() / charset.length();
      cell_height = strip.getHeight();
    } catch (Exception e) {
      System.err.println(" failed to load font: " + name);
      cell_width = 1;
      cell_height = 1;
    }
  }

  /** The height of a line, in the caller's logical units. */
  public void setSize(float size) {
    this.size = size;
  }

  public float getSize(GraphicsContainer g) {
    return size;
  }

  private float glyphWidth() {
    return size * cell_width / cell_height;
  }

  public float measure(String s) {
    return s.length() * glyphWidth();
  }

  /** Draws s with its top-left corner at the container's current origin. */
  public void renderString(GraphicsContainer g, int anchor, String s) {
    if (strip == null) {
      return;
    }
    g.save();
    g.scale(size / cell_height, size / cell_height);
    for (int i = 0; i < s.length(); i++) {
      int index = charset.indexOf(s.charAt(i));
      if (index >= 0) {
        g.drawImage(glyph(index, g.getColor()), i * cell_width, 0, Graphics.TOP | Graphics.LEFT);
      }
    }
    g.restore();
  }

  /** The glyph cut from the strip and tinted in the colour. */
  private Image glyph(int index, int color) {
    String key = index + ":" + (color & 0xFFFFFF);
    Image img = (Image) glyphs.get(key);
    if (img == null) {
      int[] px = new int[cell_width * cell_height];
      strip.getRGB(px, 0, cell_width, index * cell_width, 0, cell_width, cell_height);
      for (int i = 0; i < px.length; i++) {
        px[i] = (px[i] & 0xFF000000) | (color & 0xFFFFFF);
      }
      img = Image.createRGBImage(px, cell_width, cell_height, true);
      if (glyphs.size() > 600) {
        glyphs.clear();
      }
      glyphs.put(key, img);
    }
    return img;
  }
}
