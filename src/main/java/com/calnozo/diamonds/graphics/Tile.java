/*
 * Models and draws one gem cell of a board with eight rows and columns centred on the origin, with
 * column 0 at 3.5 tiles left of centre. Each cell's type character selects its overlay image and
 * how many pending hits unlock or destroy it. Hits are queued with a time, and render applies them
 * once that time passes, advancing the type. render also moves the tile toward its destination by
 * gravity, swap velocity or an eased reorganise path. It then draws the tile according to whether
 * it is fully inside, partly inside or outside the board's top and bottom bounds, adding hint
 * pulsing and glowing overlays.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.models.GameModel;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.ColorMatrixColorFilter;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

import javax.microedition.lcdui.Image;

public class Tile extends BackgroundElement {

  private long last_time = 0;

  private boolean matched_indirectly = false;

  private float dest_x;
  private float dest_y;

  private float vel_x = 0;
  private float vel_y = 0;

  private long target_time = 0;

  private float start_x;
  private float start_y;

  private boolean just_clicked = false;

  private int pending_hits = 0;
  /**
   * Long.MAX_VALUE means no hit is queued, so any real hit time replaces it.
   */
  private long pending_hit_time = Long.MAX_VALUE;

  private MainActivity activity;

  private char tile_type;
  private int tile_color;

  /**
   * Starts far in the past so that isNew is false and the recent-creation branch is skipped for
   * tiles built without a creation time.
   */
  private long made_time = -1000 * 100;

  private boolean matched_by_special = false;

  private int count_score = 40 * 2;

  private String overlay = null;

  public Tile(MainActivity activity, String res, int row1, int col1, float offset) {

    // The row is shifted up by offset, so the tile starts above its cell and falls to dest_y.
    super(activity.getAssetLoader(), res, Params.TILE_SIZE_UHD * (col1 - 3.5f), Params.TILE_SIZE_UHD * (row1 - 3.5f - offset), 1,
        Params.TILE_SIZE_UHD);

    dest_x = Params.TILE_SIZE_UHD * (col1 - 3.5f);

    dest_y = Params.TILE_SIZE_UHD * (row1 - 3.5f);

    tile_color = -1;
    tile_type = 'n';

    this.activity = activity;
  }

  public Tile(MainActivity activity, String res, int row1, int col1, float offset,
      char tile_type, int tile_color, long time_millis) {

    super(activity.getAssetLoader(), res, Params.TILE_SIZE_UHD * (col1 - 3.5f), Params.TILE_SIZE_UHD * (row1 - 3.5f - offset), 1,
        Params.TILE_SIZE_UHD);

    dest_x = Params.TILE_SIZE_UHD * (col1 - 3.5f);

    dest_y = Params.TILE_SIZE_UHD * (row1 - 3.5f);

    this.tile_color = tile_color;

    setType(tile_type);

    last_time = time_millis;
    made_time = time_millis;

    this.activity = activity;
  }

  private boolean unloaded = false;

  public void unload() {

    // The flag makes repeated unloads release the image and overlay only once.
    if (unloaded)
      return;

    unloaded = true;

    super.unload();

    if (overlay != null)
      assetloader.unload(overlay);
  }

  public void load() {

    // setResource() unloads and loads again, so a tile that takes a new image holds it again.
    unloaded = false;

    super.load();
  }

  public boolean isNew(long time_millis) {

    return (time_millis == made_time);
  }

  public boolean wasMatchedBySpecial() {

    return matched_by_special;
  }

  public void matchSpecial() {

    matched_by_special = true;
  }

  public int getColor() {

    return tile_color;
  }

  /**
   * Plain tiles are removable right after the match stamp, while other types wait 300 ms more.
   */
  public boolean needsRemoving(long time_millis) {

    if (tile_type == 'n')

      return ((time_internal != 0) && (time_millis > time_internal));

    return ((time_internal != 0) && (time_millis > time_internal + 200 * 1 + 100 * 1));
  }

  public void setOverlay(String path) {

    if (overlay != null)
      assetloader.unload(overlay);

    // The new overlay is loaded before the field points at it, so an old overlay is released
    // first.
    assetloader.load(path, 1);

    overlay = path;
  }

  public void stampTime(long time_millis) {

    // An earlier stamp is kept: a later time never overwrites an existing match time.
    if (time_internal > 0 && time_millis > time_internal)
      return;

    super.stampTime(time_millis);
  }

  public void stampDestroyed(long time_millis, boolean indirectly) {

    if (time_internal > 0 && time_millis > time_internal)
      return;

    super.stampTime(time_millis);

    matched_indirectly = indirectly;

    setOverlay("effect_fadedcircle_white");
  }

  public boolean isIndirectMatch() {

    return matched_indirectly;
  }

  public void clearOverlay() {

    if (overlay != null)
      assetloader.unload(overlay);

    overlay = null;
  }

  public int getScore() {

    return count_score;
  }

  public void setScore(int s) {

    count_score = s;
  }

  public boolean hasPendingHit() {

    return (pending_hits > 0);
  }

  /**
   * Queues at most one pending hit, however often it is called, but always keeps the earliest hit
   * time.
   */
  public void hitCrate(long time) {

    if (pending_hits == 0)

      pending_hits ++;

    if (time < pending_hit_time)

      pending_hit_time = time;
  }

  /**
   * Counts the hit and tells whether it will destroy the tile. Type 'd' survives its first two
   * hits and is destroyed on the third; 's' and 'f' survive one; all others are destroyed at once.
   */
  public boolean hitDestroys(long hitTime)

  {

    if (hitTime < pending_hit_time)

      pending_hit_time = hitTime;

    pending_hits ++;

    if (tile_type == 'd' && pending_hits <= 2)

      return false;

    if ((tile_type == 's' || tile_type == 'f') && pending_hits == 1)

      return false;

    return true;
  }

  /**
   * Applies one queued hit and steps the type down one stage: 'd' becomes 's' with the
   * single-chain overlay, 's' and 'f' become the plain 'r' type, and 'c' becomes 'r' with a random
   * colour.
   */
  public void performHit() {

    pending_hits --;

    // Clearing the time once the count reaches zero stops render from applying further hits.
    if (pending_hits == 0)

      pending_hit_time = Long.MAX_VALUE;

    if (tile_type == 'd') {

      tile_type = 's';

      setOverlay("chain1");

      activity.getSounds().playEffect("break_chains");
    }

    else if (tile_type == 's') {

      tile_type = 'r';

      clearOverlay();

      activity.getSounds().playEffect("break_chains");
    }

    else if (tile_type == 'f') {

      tile_type = 'r';

      super.setResource(Params.GEM_IMG[tile_color]);

      activity.getSounds().playEffect("break_ice");
    }

    else if (tile_type == 'c') {

      tile_type = 'r';

      tile_color = (int) (XMath.random() * Params.GEM_IMG.length);

      super.setResource(Params.GEM_IMG[tile_color]);

      activity.playSound("break_crate");
    }
  }

  public boolean isLocked() {

    return (tile_type == 's' || tile_type == 'd' ||

        tile_type == 'c' || tile_type == 'f' || tile_type == 'x');
  }

  public char getType() {

    return tile_type;
  }

  public void setType(char tile_type) {

    this.tile_type = tile_type;

    // The overlay needs tile_color, so the colour must be set before setType is called.
    switch (tile_type) {

      case 'h':

        setOverlay(Params.ROWGLOW_IMG[tile_color]);

        break;

      case 'v':

        setOverlay(Params.COLGLOW_IMG[tile_color]);

        break;

      case 'b':

        setOverlay(Params.BLASTGLOW_IMG[tile_color]);

        break;

      case 'm':

        setOverlay("diamond_glow");

        break;

      case 's':

        setOverlay("chain1");

        break;

      case 'd':

        setOverlay("chain2");

        break;

      default:

        clearOverlay();

        break;
    }
  }

  public void setDestXSwap(float x) {

    dest_x = x;

    // A swap moves at a fixed speed toward the target, with the sign chosen by which side the
    // target lies on.
    if (dest_x > this.x) {

      vel_x = Params.SWAP_VELOCITY;
    }

    else {

      vel_x = -Params.SWAP_VELOCITY;
    }
  }

  public void setDestYSwap(float y) {

    dest_y = y;

    if (dest_y > this.y)

      vel_y = Params.SWAP_VELOCITY;
    else
      vel_y = -Params.SWAP_VELOCITY;
  }

  public void setDestX(float x) {

    dest_x = x;

    if (dest_x > this.x) {

      // Horizontal speed matches the current vertical speed, so the tile slides along a diagonal
      // as it falls.
      vel_x = XMath.abs(vel_y);
    }

    else if (dest_x < this.x) {

      vel_x = -XMath.abs(vel_y);
    }
  }

  public void setDestY(float y) {

    // A tile that was swapping upward but is now sent below stops its swap speed, so render's
    // gravity takes over.
    if (vel_y == -Params.SWAP_VELOCITY && y > this.y)

      vel_y = 0;

    dest_y = y;
  }

  /**
   * Only records the path; render interpolates from start to destination starting at target_time.
   */
  public void accelerateTo(float x, float y, long target_time) {

    this.target_time = target_time;

    dest_x = x;

    dest_y = y;

    start_x = this.x;
    start_y = this.y;
  }

  public boolean isMatched() {

    return (time_internal != 0);
  }

  public boolean isInPlace() {

    return (x == dest_x && y == dest_y);
  }

  public int getRow() {

    // Inverts the constructor's mapping: dest_y = -3.5 tiles gives row 0.
    return XMath.round(dest_y / Params.TILE_SIZE_UHD + 3.5f);
  }

  public int getColumn() {

    return XMath.round(dest_x / Params.TILE_SIZE_UHD + 3.5f);
  }

  public float getDestX() {

    return dest_x;
  }

  public float getDestY() {

    return dest_y;
  }

  public boolean didJustClick() {

    return just_clicked;
  }

  public boolean render(GraphicsContainer g, int anchor, long time_millis,

      GameModel game_model)

  {

    // Queued hits are applied one per frame once their time has passed.
    if (pending_hits > 0 && time_millis > pending_hit_time) {

      performHit();
    }

    just_clicked = false;

    // A tile created with a future time stays frozen and undrawn until then.
    if (time_millis < last_time)

      return false;

    // Matched tiles stop being drawn after their stamp time, and 'r' tiles stop as soon as they
    // are stamped; last_time is then left unchanged.
    if (isMatched() && (time_millis > time_internal || tile_type == 'r'))

      return false;

    float elapsed_time = (float) (time_millis - last_time) / 1000f;

    // A zero last_time means no frame has run yet, so the first frame moves nothing.
    if (last_time == 0)
      elapsed_time = 0;

    // Gravity with a jerk term that grows with speed applies only outside a swap, and each frame's
    // increase is capped by TERMINAL_VELOCITY.
    if (vel_y != Params.SWAP_VELOCITY

        && vel_y != -Params.SWAP_VELOCITY)

      vel_y +=

          XMath.min(Params.TERMINAL_VELOCITY,

              (Params.GRAVITY + Params.JERK * vel_y / Params.GRAVITY) *

                  elapsed_time);

    if (dest_y > y) {

      y = XMath.min(dest_y, y + elapsed_time * vel_y);

      // Landing at the end of a fall, but not at the end of a swap, raises just_clicked for this
      // frame only.
      if (dest_y == y && vel_y != Params.SWAP_VELOCITY && vel_y != -Params.SWAP_VELOCITY)

        just_clicked = true;
    }

    else if (dest_y < y)

      y = XMath.max(dest_y, y + elapsed_time * vel_y);

    if (y == dest_y)
      vel_y = 0;

    if (dest_x > x) {

      // Outside a swap, x stays no farther from dest_x than the remaining vertical gap: one tile
      // left of the target with 0.4 tiles still to fall puts x 0.4 tiles short.
      if (vel_x != Params.SWAP_VELOCITY)

        x = XMath.max(x, dest_x - XMath.abs(y - dest_y));

      else
        x = XMath.min(dest_x, x + elapsed_time * vel_x);
    } else if (dest_x < x) {

      if (vel_x != -Params.SWAP_VELOCITY)

        x = XMath.min(x, dest_x + XMath.abs(y - dest_y));

      else
        x = XMath.max(dest_x, x + elapsed_time * vel_x);
    }

    if (x == dest_x)
      vel_x = 0;

    // The eased path overrides the motion above: progress p = elapsed / GRID_REORGANIZE_TIME is
    // raised to the exponent, so p = 0.5 with exponent 2 covers a quarter of the distance.
    if (target_time != 0) {

      if (time_millis >= target_time + Params.GRID_REORGANIZE_TIME) {

        x = dest_x;

        y = dest_y;

        target_time = 0;
      }

      else {

        x = start_x + (dest_x - start_x)

            * XMath.pow((time_millis - target_time) / (float) Params.GRID_REORGANIZE_TIME, Params.GRID_REORGANIZE_EXPONENT);

        y = start_y + (dest_y - start_y)

            * XMath.pow((time_millis - target_time) / (float) Params.GRID_REORGANIZE_TIME, Params.GRID_REORGANIZE_EXPONENT);
      }
    }

    // Fully inside the bounds by a fixed margin: the tile is drawn whole, with hint, overlay or
    // plain rendering.
    if (y <= -13.514584f + game_model.getBotBound() && y >= 13.514584f + game_model.getTopBound()) {

      if (game_model.getHint() != null && (this == game_model.getGems()[game_model.getHint()[0]]

          [game_model.getHint()[1]] || this == game_model.getGems()[game_model.getHint()[2]]

          [game_model.getHint()[3]])) {

        float factor = 1.0f;

        // The pulse phase repeats every MATCH_HINT_DELAY, and the pulse runs only during the first
        // 1500 ms of each cycle.
        long idle_long_ago = (time_millis - game_model.getIdleTime()) % Params.MATCH_HINT_DELAY;

        if (idle_long_ago < 750 * 2) {

          // The zoom factor peaks when the phase within MATCH_HINT_DURATION is 250, and peaks
          // above 1.15 switch to the highlight filter.
          factor = 1.0f + Params.MATCH_HINT_ZOOM * (1.0f - 2.0f * Math.abs(idle_long_ago % Params.MATCH_HINT_DURATION - 250) / Params.MATCH_HINT_DURATION);
        }

        if (factor > 1.15f) {

          super.renderWithFilter(g, anchor, new ColorMatrixColorFilter(2));
        }

        else {

          super.render(g, anchor);
        }
      }

      else if (overlay != null && overlay != "effect_fadedcircle_white") {

        if (tile_type == 's' || tile_type == 'd') {

          super.renderWithBackdrop(g, anchor, overlay, 255);
        } else {

          super.renderWithBackdrop(g, anchor, overlay,

              (int) XMath.abs(255.0f - 1.0f * Params.GEM_GLOW_PULSE_RATE * time_millis / 2 % 511));
        }
      }

      else if (made_time + 300 * 2 > time_millis) {

        super.render(g, anchor);
      }

      else {

        super.render(g, anchor);
      }
    }

    else if (y <= 13.514584f + game_model.getBotBound() && y >= -13.514584f + game_model.getTopBound()) {

      if (!prepare(g, anchor, 0, 0))
        return false;

      // The two values are the first and last bitmap rows inside the top and bottom bounds,
      // clamped to the image height.
      int align_top_int = (int) XMath.max(0, game_model.getTopBound() - super.getY() + bitmap.getHeight() / 2);
      int align_bot_int = (int) XMath.min(bitmap.getHeight(),

          game_model.getBotBound() - super.getY() + bitmap.getHeight() / 2);

      // The tile is drawn only when its middle line, half the bitmap width, lies between the
      // visible rows.
      if (align_top_int < bitmap.getWidth() / 2 && align_bot_int > bitmap.getWidth() / 2) {

        g.drawImage(bitmap, -bitmap.getWidth() / 2, -bitmap.getHeight() / 2, anchor);

        if (overlay != null && tile_type == 's' || tile_type == 'd') {

          Image overlay_image = assetloader.get(overlay);

          if (overlay_image != null) {

            g.drawImage(overlay_image, -overlay_image.getWidth() / 2, -overlay_image.getHeight() / 2, anchor);
          }
        }
      }

      g.restore();
    }

    // Updated only on frames that reach the end, so early returns keep measuring elapsed time from
    // the earlier frame.
    last_time = time_millis;

    return false;
  }
}
