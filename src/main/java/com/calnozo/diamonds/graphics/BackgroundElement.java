package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.utils.ColorMatrixColorFilter;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

import javax.microedition.lcdui.Image;

public class BackgroundElement {
    protected Image bitmap;
    protected AssetLoader assetloader;
    private String assetid;
    protected float x;
    protected float y;
    protected float z;
    /**
     * Records whether this element currently holds a count in the asset loader, so repeated load
     * or unload calls do not change the shared count twice.
     */
    private boolean load = false;
    private int blur;
    private boolean repeat;
    private float width;
    protected long time_internal = 0;
    private boolean isanimation = false;

    /**
     * Holds an image name with a position and a depth, and draws that image centred on its
     * position. load and unload are guarded by a flag, so each element adds at most one count in
     * the shared AssetLoader. Each render method fetches the image through prepare, which returns
     * false until the loader has it. After a successful prepare, every render method calls
     * g.restore to undo prepare's save and translate.
     */
    public BackgroundElement(AssetLoader loader, String resource, float x_, float y_, float z_, int blur_, float width_, boolean repeat_) {
        assetloader = loader;
        assetid = resource;
        x = x_;
        y = y_;
        z = z_;
        blur = blur_;
        width = width_;
        repeat = repeat_;
        load();
    }

    public BackgroundElement(AssetLoader loader, String resource, float x_, float y_, int blur_, float width_) {
        assetloader = loader;
        assetid = resource;
        x = x_;
        y = y_;
        z = 1;
        blur = blur_;
        width = width_;
        repeat = false;
        load();
    }

    public boolean inRange(float x_, float y_) {
        Image bitmap = assetloader.get(assetid);
        if (bitmap == null) {
            return false;
        } else {
            // The hit test uses the image's half size in integer division, with no depth scaling:
            // a 41-wide image at x=100 accepts 80.x to 119.x.
            return (XMath.abs(x_ - x) < bitmap.getWidth() / 2) && (XMath.abs(y_ - y) < bitmap.getHeight() / 2);
        }
    }

    public String getResource() {
        return assetid;
    }

    public void setLocation(float x_, float y_) {
        x = x_;
        y = y_;
    }

    public void makeAnimation() {
        isanimation = true;
    }

    public boolean isAnimation() {
        return isanimation;
    }

    /**
     * Releases the old name before loading the new one, so the loader's counts move from the old
     * image to the new one.
     */
    public void setResource(String resource) {
        unload();
        assetid = resource;
        load();
    }

    public void unload() {
        if (load == false) {
            return;
        }
        load = false;
        assetloader.unload(assetid);
    }

    public void load() {
        if (load == true) {
            return;
        }
        load = true;
        assetloader.load(assetid, blur);
    }

    public void stampTime(long _time_internal) {
        time_internal = _time_internal;
    }

    public long getTimeStamp() {
        return time_internal;
    }

    public float getSliceWidth() {
        return getSliceWidth(width, blur);
    }

    public static float getSliceWidth(float width, int blur) {
        // Rounds the width down to a multiple of blur. 400 with blur 3 gives 133 * 3 = 399. The
        // 0.0001 keeps a quotient like 2.99999 from truncating to 2.
        return (int) (width / blur / 1 + 0.0001f) * blur * 1;
    }

    public float getDepth() {
        return z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Image getBitmap() {
        return bitmap;
    }

    public void moveRight(float dist) {
        x += dist;
    }

    public boolean isRepeated() {
        return repeat;
    }

    public boolean renderAtPosition(GraphicsContainer g, int anchor, float xuser, float yuser) {
        if (!prepare(g, anchor, xuser, yuser)) {
            return false;
        }

        g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, anchor);
        g.restore();
        return true;
    }

    public boolean renderWithFilter(GraphicsContainer g, int anchor, ColorMatrixColorFilter filter) {
        if (!prepare(g, anchor, 0, 0)) {
            return false;
        }
        Image filtered_bitmap = filter.applyTo(bitmap);

        g.drawImage(filtered_bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, anchor);
        g.restore();
        return true;
    }

    public boolean renderScaled(GraphicsContainer g, int anchor, float scale) {
        if (!prepare(g, anchor, 0, 0)) {
            return false;
        }
        // The scale is applied after the translate, so the image grows around its own centre.
        g.scale(scale, scale);
        g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, anchor);
        g.restore();
        return true;
    }

    public boolean renderWithBackdrop(GraphicsContainer g, int anchor, String backdrop, int alpha) {
        if (prepare(g, anchor, 0, 0) == false) {
            return false;
        }
        Image backdrop_bitmap = assetloader.get(backdrop);
        g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, anchor);
        // The backdrop is drawn on top of the main image. When the backdrop is not loaded yet, the
        // main image is still drawn but the method returns false.
        if (backdrop_bitmap != null) {
            g.drawImage(backdrop_bitmap, -backdrop_bitmap.getWidth()/2, -backdrop_bitmap.getHeight()/2, anchor);
        }
        g.restore();
        if (backdrop_bitmap == null) {
            return false;
        }
        return true;
    }

    /** The normal render call: render cannot move the objects **/
    public boolean render(GraphicsContainer g, int anchor) {
        if (!prepare(g, anchor, 0, 0)) {
            return false;
        }
        g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, anchor);
        g.restore();
        return true;
    }

    protected boolean prepare(GraphicsContainer g, int anchor, float xuser, float yuser) {
        bitmap = assetloader.get(assetid);
        if (bitmap == null) {
            return false;
        }
        g.save();
        // Dividing the offset by depth gives parallax. With x=300, xuser=100 and z=2, the origin
        // shifts by 100. The result is truncated to whole pixels.
        g.translate((int)((x - xuser)/z), (int)((y - yuser)/z));
        return true;
    }
}
