/*
 * Moves a projectile sprite in a straight line from a source to a destination point at a constant
 * speed. The constructor fixes the velocity and arrival time from the two points. Each render call
 * then advances the position by the time since the previous call. isDoneAnimating reports arrival
 * once that time has passed.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

public class Missile extends BackgroundElement {

  private long last_time;
  private long begin_time;
  private long end_time;

  private float vel_x;
  private float vel_y;

  public Missile(AssetLoader loader, String resource, float src_x, float src_y,

      float src_z, float dst_x, float dst_y,

      long time_millis) {

    super(loader, resource, src_x, src_y, 1, 25f * 16f);

    float vector_x = dst_x - src_x;

    float vector_y = dst_y - src_y;

    float vector_mag = XMath.sqrt(vector_x * vector_x + vector_y * vector_y);

    float vector_unit_x = vector_x / vector_mag;

    float vector_unit_y = vector_y / vector_mag;

    // The unit direction is scaled by MISSILE_SPEED tiles per second, converted to position units
    // by TILE_SIZE_UHD.
    vel_x = vector_unit_x * Params.MISSILE_SPEED * Params.TILE_SIZE_UHD;

    vel_y = vector_unit_y * Params.MISSILE_SPEED * Params.TILE_SIZE_UHD;

    z = 1.0f;

    last_time = time_millis;

    begin_time = time_millis;

    // Arrival time is distance divided by speed, in milliseconds: a distance of MISSILE_SPEED
    // tiles takes exactly 1000 ms.
    end_time =
        time_millis

            + (long) (XMath
                .sqrt((dst_x - src_x) * (dst_x - src_x) + (dst_y - src_y) * (dst_y - src_y))
                * 1000f / Params.MISSILE_SPEED / Params.TILE_SIZE_UHD);
  }

  public boolean isDoneAnimating(long time_millis) {

    return time_millis > end_time;
  }

  public boolean render(GraphicsContainer g, int anchor, long time_millis) {

    // A missile created with a future time is not drawn or moved until that time.
    if (time_millis < begin_time)
      return false;

    // Movement uses real elapsed time since the last frame, so the speed does not depend on frame
    // rate.
    float elapsed_time = (float) (time_millis - last_time) / 1000f;

    x += vel_x * elapsed_time;

    y += vel_y * elapsed_time;

    last_time = time_millis;

    if (!prepare(g, anchor, 0f, 0f))
      return false;

    g.drawImage(bitmap, -bitmap.getWidth() / 2, -bitmap.getHeight() / 2, anchor);

    g.restore();

    return false;
  }
}
