package com.calnozo.diamonds.utils;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * A colour filter that returns a filtered copy of an image: 1 darkens (pressed buttons), 2
 * brightens (the hint pulse), 3 a light glow (a new stained glass piece), 4 greys (locked
 * elements). Copies are kept per image, so a filter shared by many callers stays cheap.
 */
public class ColorMatrixColorFilter {

  private int kind;
  private Hashtable copies = new Hashtable();

  public ColorMatrixColorFilter(int kind) {
    this.kind = kind;
  }

  public synchronized Image applyTo(Image img) {
    Image copy = (Image) copies.get(img);
    if (copy != null) {
      return copy;
    }
    int w = img.getWidth();
    int h = img.getHeight();
    int[] px = new int[w * h];
    img.getRGB(px, 0, w, 0, 0, w, h);
    for (int i = 0; i < px.length; i++) {
      int alpha = px[i] & 0xFF000000;
      int r = (px[i] >> 16) & 0xFF;
      int g = (px[i] >> 8) & 0xFF;
      int b = px[i] & 0xFF;
      switch (kind) {
        case 1:
          r = r / 2; g = g / 2; b = b / 2;
          break;
        case 2:
          r = Math.min(255, r * 3 / 2 + 40); g = Math.min(255, g * 3 / 2 + 40); b = Math.min(255, b * 3 / 2 + 40);
          break;
        case 3:
          r = r + (255 - r) / 3; g = g + (255 - g) / 3; b = b + (255 - b) / 3;
          break;
        case 4:
          r = g = b = (r * 30 + g * 59 + b * 11) / 100;
          break;
      }
      px[i] = alpha | (r << 16) | (g << 8) | b;
    }
    copy = Image.createRGBImage(px, w, h, true);
    if (copies.size() > 64) {
      copies.clear();
    }
    copies.put(img, copy);
    return copy;
  }
}
