/*
 * Plays the opening story screen. On the first draw it creates the background, the play button and
 * five story panels as AnimatedElements. It shows a placeholder until the asset loader reports the
 * assets are current. It then drives the panels and localized caption lines from one timeline:
 * elapsed milliseconds plus tapnum*10,000,000. Each play tap or back press raises tapnum, which
 * jumps the timeline ahead. After the fourth advance, the map screen opens and the view unloads
 * itself.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Image;

public class IntroView extends View {

  /**
   * Panel centres in a 1536-unit-wide design space, divided by 1536 in loadResources to give
   * screen fractions.
   */
  private static final float[][] COORDS = {
    {755, 561},
    {876, 1018},
    {592, 327},
    {946, 582},
    {776, 1283},
  };

  private static final float[][] TEXT_LOC = {
    {768, 1315},
    {768, 1560},
    {768, 807},
    {768, 1567}
  };

  private static final String[] STORY_IMG = {
    "introscreen_panel1",
    "introscreen_panel2",
    "introscreen_panel3",
    "introscreen_panel4",
    "introscreen_panel5",
  };

  private static final int[] ANIM_TYPE = {
    3,
    5,
    3,
    5,
    3,
  };

  /**
   * These offsets are multiples of the per-tap step added to time in onDraw, matching tapnum 0, 1,
   * 2, 2 and 3.
   */
  private static final long[] ANIM_TIME = {
    0,
    10000000,
    20000000,
    20000000,
    30000000,
  };

  private static final int MAX_TOUCHES = 2;

  /**
   * indraw lets destroy wait for a frame in progress, and isdestroy makes onDraw stop early.
   */
  private boolean indraw = false;
  private boolean isdestroy = false;
  private long time = 0;
  private long last_time = 0;
  private boolean loaded = false;
  private boolean initialized = false;
  private AnimatedElement[] story; // 5 elements
  private AnimatedElement play;
  private AnimatedElement background;
  private float scale; // Display scale
  private float[] mousex = new float[MAX_TOUCHES];
  private float[] mousey = new float[MAX_TOUCHES];
  private int[] touch_ptr = new int[MAX_TOUCHES];
  private boolean play_tapped = false;
  private long start_time;
  private boolean destroyed = false;
  private String bg_image = "introscreen_bg";
  private int tapnum = 0;

  public IntroView(final MainActivity activity) {
    super(activity);
    start_time = System.currentTimeMillis();
    activity.getMusic().playMusic("pizza_openingscreen_music_j2me");
  }

  /**
   * The play button is the only focus target, whatever the direction.
   */
  public AnimatedElement traverse(AnimatedElement from, int direction) {
    if (play != null) {
      return play;
    }
    return null;
  }

  //**This function is used to prevent the user from clicking stuff while moving to another screen.
  public void destroy() {
    // destroyed stops a second unload. If a frame is being drawn, destroy waits 200 ms before
    // releasing the images.
    if (destroyed) return;
    isdestroy = true;
    destroyed = true;
    if (indraw) {
      try {
        Thread.sleep(200);
      }
      catch (Exception e) {
      }
    }
    if (story != null) {
      for (int i = 0; i < story.length; i++) {
        story[i].unload();
      }
    }
    if (background != null) {
        background.unload();
      }
  }

  public boolean onBack() {
    // Back advances the story like a play tap, but it does not restart start_time or play a sound.
    // tapnum is capped at 4.
    if (tapnum < 4) {
      tapnum++;
    }
    activity.setPlaceholder("introscreen_bg");
    return true;
  }

  public void loadResources(GraphicsContainer canvas, float scale) {
    // The (1 - 4*ratio/3)/2 term is the top margin, as a fraction of screen height, of a centred
    // area whose height is 4/3 of the width. For a 360x640 screen, ratio is 0.5625, the margin is
    // 0.125, and play sits at y ≈ 1 - 0.125 - 0.058 = 0.817.
    float ratio = (float)canvas.getWidth() / canvas.getHeight();
    background = new AnimatedElement(
        activity.getAssetLoader(), bg_image,
        0.5f, 0.5f, canvas.getWidth() / scale, canvas.getHeight() / scale,
        0, 0);
    play = new AnimatedElement(
      activity.getAssetLoader(), "button_272_play", 0.5f, 1 - (1 - 4 * ratio / 3) / 2 - 120 * ratio / 1156,
      canvas.getWidth() / scale, canvas.getHeight() / scale, 0, 0);
    story = new AnimatedElement[STORY_IMG.length];
    for (int i = 0; i < story.length; i++) {
      story[i] = new AnimatedElement(
          activity.getAssetLoader(), STORY_IMG[i], COORDS[i][0] / 1536, (COORDS[i][1] * ratio / 1536) + (1 - 4 * ratio / 3) / 2, canvas.getWidth() / scale, canvas.getHeight() / scale, ANIM_TYPE[i], ANIM_TIME[i]);
    }      
  }

  public void onDraw(GraphicsContainer canvas) {
    indraw = true;
    if (isdestroy) return;
    boolean redraw = false;
    int anchor = activity.getAnchor();
    canvas.save();
    // Everything is laid out in a space 360 units wide, so a 720 px wide canvas gets a scale of 2.
    scale = canvas.getWidth() / 360f; // Scale resolution to fit screen resolution
    canvas.scale(scale, scale);
    if (!initialized) {
      loadResources(canvas, scale);
      initialized = true;
    }
    if (!loaded) {
      if (activity.getAssetLoader().isCurrent()) {
        loaded = true;
        // The clock restarts when loading finishes, so the timeline begins at zero only once the
        // assets are ready.
        start_time = System.currentTimeMillis();
      }
    }
    // For example, tapnum 1 with 3 s since the last restart gives time 10,003,000.
    time = System.currentTimeMillis() - start_time + tapnum * 10000000;
    if (time < 0) {
      time = 0;
    }
    canvas.restore();
    canvas.save();
    canvas.scale(scale, scale);
    background.render(canvas, anchor, time);
    // Until loading finishes, the placeholder is drawn at the blur factor, shifted to centre a
    // 9:16 image vertically, or the canvas is filled white if there is no placeholder. The frame
    // is then re-polled after 50 ms.
    if (!loaded) {
      Image pleasewait = activity.getPlaceholder();
      if (pleasewait != null) {
        canvas.save();
        canvas.translate(0, (canvas.getHeight() / scale - canvas.getWidth() / scale * 16 / 9) / 2);
        canvas.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
        canvas.drawImage(pleasewait, 0, 0, anchor);
        canvas.restore();
      }
      else {
        canvas.setColor(0xFFFFFFFF);
        canvas.drawPaint(anchor);
      }
      canvas.restore();
      postInvalidateDelayed(50);
      return;
    }
    if (activity.getCanvas().getFocus() == null) {
      activity.getCanvas().setFocus(play);
    }
    if (play_tapped) {
      play.setColorFilter(Params.filter_dark);
    }
    play.render(canvas, anchor, time);
    if (play_tapped) {
      play.setColorFilter(null);
    }

    for (int i = 0; i <= tapnum && i < C2MValues.INTRO_LINES.length; i++) {
      canvas.setColor(0xFF000000);
      int color = 255;
      if (tapnum < 2) {
        color = (int)Math.max(0, Math.min(255, time - i * 10000000L));
      } else if (i < 2) { // Fade out first two
        color = (int)Math.max(0, Math.min(255, 255 + 20000000L - time));
      } else if (tapnum >= 4) {
        color = (int)Math.max(0, Math.min(255, 255 + 40000000L - time));
      }
      
      activity.getBrady().setSize(45);
      if (color > 0) {
        for (int j = 0; j < C2MValues.INTRO_LINES[i][activity.getLanguage()].length; j++) {
          canvas.save();
          // Each line is centred on its TEXT_LOC x. It is placed at the TEXT_LOC y plus the 4:3
          // centring margin, and successive lines are spaced 4/3 of the font size apart.
          canvas.translate(
            (TEXT_LOC[i][0] * canvas.getWidth() / scale) / 1536 - activity.getBrady().measure(C2MValues.INTRO_LINES[i][activity.getLanguage()][j]) / 2,
            (TEXT_LOC[i][1] * canvas.getWidth() / scale) / 1536 + (canvas.getHeight() / scale) * (1 - ((float)canvas.getWidth() / canvas.getHeight()) * 4 / 3) / 2 + j * activity.getBrady().getSize(canvas) * 4.0f / 3);
          activity.getBrady().renderString(canvas, anchor, C2MValues.INTRO_LINES[i][activity.getLanguage()][j]);
          canvas.restore();
        }
      }
    }
    for (int i = 0; i < story.length; i++) {
      // Panels 0 and 1 start animating out from tapnum 2, and every panel from tapnum 4. Elements
      // already animating out are skipped. A panel whose render returns false requests an
      // immediate redraw.
      if (tapnum >= 2 && i < 2 && !story[i].isAnimatingOut()) {
        story[i].animateThrough(time);
      }
      if (tapnum >= 4 && !story[i].isAnimatingOut()) {
        story[i].animateThrough(time);
      }
      if (!story[i].render(canvas, anchor, time)) {
        redraw = true;
      }
    }
    canvas.restore();
    last_time = time;
    // time is recomputed after drawing, so the exit check below uses the current clock.
    time = System.currentTimeMillis() - start_time + tapnum * 10000000;
    indraw = false;
    if (isdestroy) destroy();
    // 40,000,500 is the fourth tap's offset plus 500 ms, so the map opens half a second after the
    // fourth advance.
    if (time > 40000500) {
      activity.startMap(0);
      destroy();
    }
    else if (redraw) {
      invalidate();
    }
    else {
      postInvalidateDelayed(50);
    }
  }

  public boolean onTouchEvent(MotionEvent event) {
    // Touches are ignored until loading finishes, and from the fourth advance on.
    if (isdestroy ||!loaded || !initialized || tapnum >= 4)
      return false;
    int action = event.getAction();
    float mx, my;
    mx = event.getX();
    my = event.getY();
    switch (action) {
    case 2: // press
      // A press inside the play button arms it and plays a click. Dragging out of the button
      // disarms it, and releasing while armed advances the story.
      if (play.isLoaded() && play.inRange((event.getX() / scale), (event.getY() / scale))) {
        play_tapped = true;
        activity.playSound("standard_click");
      } else {
        mousex[0] = mx;
        mousey[0] = my;
      }
      return true;
    case 3: // drag
        if (play_tapped && !play.inRange((event.getX() / scale), (event.getY() / scale))) {
          play_tapped = false;
        }
        return true;
    case 1: // release
        if (play_tapped) {
          activity.setPlaceholder("introscreen_bg");
          play_tapped = false;
          tapnum++;
          // Restarting the clock makes time equal tapnum*10,000,000 plus the milliseconds since
          // this tap.
          start_time = System.currentTimeMillis();
        }
        touch_ptr[0] = -1;
        break;
    default:
        return true;
    }
    return false;
  }
}
