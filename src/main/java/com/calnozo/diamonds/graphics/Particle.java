/*
 * Drives one burst fragment that flies in a random 3D direction, spins, falls under gravity and
 * slows by drag for a fixed lifetime per particle type. The constructor picks a random image and
 * the launch parameters. Each render call integrates position, angle and velocity over the time
 * since the previous call. The particle is drawn only while its depth stays positive.
 * isDoneAnimating reports expiry after the type's fly time.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

public class Particle extends BackgroundElement {

  private long last_time;
  private long end_time;

  private float vel_x;
  private float vel_y;
  private float vel_z;

  private float angle;
  private float angular_vel;

  private int type;

  public Particle(AssetLoader loader, String res[], int type, float x, float y,

      long time_millis) {

    // The image index scales a random value by the array length, so each resource is a possible
    // pick.
    super(loader, res[(int) (XMath.random() * res.length)], x, y, 1, 25f * 16f);

    this.type = type;

    // Each component is centred on zero before normalising, so after division the speed always
    // equals PARTICLE_VEL for this type, whatever the random magnitude.
    float vector_x = XMath.random() - 0.5f;
    float vector_y = XMath.random() - 0.5f;
    float vector_z = XMath.random() - 0.5f;

    float vector_mag =
        XMath.sqrt(vector_x * vector_x + vector_y * vector_y + vector_z * vector_z);

    float vector_unit_x = vector_x / vector_mag;
    float vector_unit_y = vector_y / vector_mag;
    float vector_unit_z = vector_z / vector_mag;

    vel_x = vector_unit_x * Params.PARTICLE_VEL[this.type];
    vel_y = vector_unit_y * Params.PARTICLE_VEL[this.type];
    vel_z = vector_unit_z * Params.PARTICLE_VEL[this.type];

    angle = 0f;
    // Maps a random value r to r*2*max - max, so r = 0.75 gives half of MAX_ANGULAR_VEL, spinning
    // in either direction.
    angular_vel =
        XMath.random() * Params.MAX_ANGULAR_VEL[this.type] * 2.0f

            - Params.MAX_ANGULAR_VEL[this.type];

    last_time = time_millis;

    end_time = time_millis + Params.PARTICLE_FLY_TIME[this.type];
  }

  public boolean isDoneAnimating(long time_millis) {

    return time_millis > end_time;
  }

  public boolean render(GraphicsContainer g, int anchor, long time_millis) {

    // end_time minus the fly time recovers the creation time, so nothing moves before the particle
    // is born.
    if (time_millis < end_time - Params.PARTICLE_FLY_TIME[type])

      return false;

    float elapsed_time = (float) (time_millis - last_time) / 1000f;

    x += vel_x * elapsed_time;

    y += vel_y * elapsed_time;

    // Depth is scaled by the board's distance from the screen rather than by the planar units used
    // for x and y.
    z += vel_z * elapsed_time / Params.BOARD_DISTANCE_FROM_SCREEN;

    angle += (360f * 10 + angular_vel * elapsed_time) % 360f;

    vel_y += Params.PARTICLE_GRAVITY * elapsed_time;

    // Drag divides each component per frame: with drag 10 over 0.1 s, the velocity is divided by
    // 1.01.
    vel_y /= 1 + (float) Params.PARTICLE_DRAG[type] * elapsed_time / 100f;
    vel_x /= 1 + (float) Params.PARTICLE_DRAG[type] * elapsed_time / 100f;
    vel_z /= 1 + (float) Params.PARTICLE_DRAG[type] * elapsed_time / 100f;

    last_time = time_millis;

    if (!prepare(g, anchor, 0f, 0f))
      return false;

    // prepare and restore still pair up when the particle has passed behind the board and is
    // hidden.
    if (z > 0.0f) {
      g.drawImage(bitmap, -bitmap.getWidth() / 2, -bitmap.getHeight() / 2, anchor);
    }

    g.restore();

    return false;
  }
}
