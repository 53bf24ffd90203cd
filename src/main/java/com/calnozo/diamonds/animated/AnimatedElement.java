package com.calnozo.diamonds.animated;

import com.calnozo.diamonds.graphics.AssetLoader;
import com.calnozo.diamonds.graphics.BackgroundElement;
import com.calnozo.diamonds.utils.ColorMatrixColorFilter;
import com.calnozo.diamonds.utils.GraphicsContainer;

import javax.microedition.lcdui.Image;

/**
 * A screen element placed by fractions of a logical width and height, centred on its place. It
 * can enter and leave with an animation, on the clock the caller passes to render. Types: 0 none,
 * 3 slides in from the left, 4 from the right, 5 drops in from the top, 6 pops up from its centre,
 * 8 fades in. An entry or an exit takes ANIMATION_TIME ms.
 */
public class AnimatedElement {

	public static final long ANIMATION_TIME = 300;

	private BackgroundElement element;
	private AssetLoader loader;
	private float x;
	private float y;
	private float width;
	private float height;
	private int type;
	private long start;
	private boolean out = false;
	private boolean through = false;
	private long out_start;
	private ColorMatrixColorFilter filter;

	private Image faded;
	private Image faded_source;
	private int faded_step = -1;

	public AnimatedElement(AssetLoader loader, String image, float x, float y, float width, float height, int type, long start) {
		this.loader = loader;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.type = type;
		this.start = start;
		element = new BackgroundElement(loader, image, x * width, y * height, 1, width);
	}

	/** Only a place, with no image: the key focus cursor. */
	public AnimatedElement(float x, float y, float width, float height, int type, long start) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.type = type;
		this.start = start;
	}

	private Image image() {
		if (element == null) {
			return null;
		}
		return loader.get(element.getResource());
	}

	public boolean isLoaded() {
		return image() != null;
	}

	public void unload() {
		if (element != null) {
			element.unload();
		}
	}

	/** Another image in the same place; the loader's counts stay balanced. */
	public void setPNG(String image) {
		if (element != null) {
			element.setResource(image);
		}
	}

	public void setX(float x) {
		this.x = x;
		element.setLocation(x * width, y * height);
	}

	public void setColorFilter(ColorMatrixColorFilter filter) {
		this.filter = filter;
	}

	/** Starts an entry of the type at time. */
	public void animate(int type, long time) {
		this.type = type;
		this.start = time;
		out = false;
	}

	public int getAnimation() {
		return type;
	}

	/** Leaves onward, the way the entry was going. */
	public void animateThrough(long time) {
		out = true;
		through = true;
		out_start = time;
	}

	/** Leaves back the way it came in. */
	public void animateOut(long time) {
		out = true;
		through = false;
		out_start = time;
	}

	public boolean isAnimatingOut() {
		return out;
	}

	/** Hit test in logical units, against its place at rest. */
	public boolean inRange(float x, float y) {
		return element != null && element.inRange(x, y);
	}

	public float getWidth() {
		Image img = image();
		return img == null ? 0 : img.getWidth();
	}

	public float getHeight() {
		Image img = image();
		return img == null ? 0 : img.getHeight();
	}

	/** Share of the entry done at time, 0 to 1; after an exit started, 1 down to 0. */
	private float progress(long time) {
		if (out) {
			float p = (float) (time - out_start) / ANIMATION_TIME;
			return 1 - Math.max(0, Math.min(1, p));
		}
		if (type == 0) {
			return 1;
		}
		return Math.max(0, Math.min(1, (float) (time - start) / ANIMATION_TIME));
	}

	/** Which way the element moves now: -1 from or toward its start side, 1 toward the other. */
	private float side() {
		return (out && through) ? -1 : 1;
	}

	public float getX(long time) {
		float p = progress(time);
		if (type == 3) {
			return x * width - side() * (1 - p) * width;
		}
		if (type == 4) {
			return x * width + side() * (1 - p) * width;
		}
		return x * width;
	}

	public float getY(long time) {
		float p = progress(time);
		if (type == 5) {
			return y * height - side() * (1 - p) * height;
		}
		return y * height;
	}

	private boolean moving(long time) {
		if (type == 0 && !out) {
			return false;
		}
		if (out) {
			return time < out_start + ANIMATION_TIME;
		}
		return time < start + ANIMATION_TIME;
	}

	/**
	 * Draws it where it is at time. Returns false while its image loads or it moves, so the caller
	 * draws again at once. Before its start time, or once it has left, nothing is drawn.
	 */
	public boolean render(GraphicsContainer g, int anchor, long time) {
		Image img = image();
		if (img == null) {
			return false;
		}
		if (time < start) {
			return false;
		}
		if (out && type == 0 && time >= out_start) {
			return true;
		}
		float p = progress(time);
		if (p <= 0) {
			return !moving(time);
		}
		if (filter != null) {
			img = filter.applyTo(img);
		}
		if (type == 8 && p < 1) {
			img = fade(img, p);
		}
		g.save();
		g.translate(getX(time), getY(time));
		if (type == 6) {
			g.scale(p, p);
		}
		g.drawImage(img, -img.getWidth() / 2, -img.getHeight() / 2, anchor);
		g.restore();
		return !moving(time);
	}

	/** The image at a share of its opacity, in eight steps. */
	private Image fade(Image img, float p) {
		int step = (int) (p * 8);
		if (img != faded_source || step != faded_step) {
			int w = img.getWidth();
			int h = img.getHeight();
			int[] px = new int[w * h];
			img.getRGB(px, 0, w, 0, 0, w, h);
			for (int i = 0; i < px.length; i++) {
				int alpha = ((px[i] >>> 24) * step) / 8;
				px[i] = (alpha << 24) | (px[i] & 0xFFFFFF);
			}
			faded = Image.createRGBImage(px, w, h, true);
			faded_source = img;
			faded_step = step;
		}
		return faded;
	}
}
