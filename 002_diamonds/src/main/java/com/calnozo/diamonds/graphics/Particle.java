/*
 * Spawns a piece of debris with a randomly chosen image that flies off in a random 3D direction
 * under gravity and drag until its fly time ends. The constructor sets speeds from the per-type
 * tables in Params; each render advances the particle by the time since the last render.
 * isDoneAnimating tells the caller when to discard it.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

public class Particle extends  BackgroundElement {
  private float vel_x, vel_y, vel_z, angular_vel, angle;
  private int type;
  private long last_time, end_time;
  public Particle(AssetLoader assetloader, String[] resources, int type_, float from_x, float from_y, long time) {
    super(assetloader, resources[(int)(XMath.random() * resources.length)], from_x, from_y, 1, 400f);
    type = type_;
    float delta_x = XMath.random() - 0.5f;
    float delta_y = XMath.random() - 0.5f;
    float delta_z = XMath.random() - 0.5f;
    // A random point in the unit cube is scaled to length 1, so the speed is PARTICLE_VEL[type]
    // whatever direction is picked.
    float len_square = XMath.sqrt(delta_x * delta_x + delta_y * delta_y + delta_z * delta_z);
    delta_x /= len_square;
    delta_y /= len_square;
    delta_z /= len_square;
    vel_x = delta_x * Params.PARTICLE_VEL[type];
    vel_y = delta_y * Params.PARTICLE_VEL[type];
    vel_z = delta_z * Params.PARTICLE_VEL[type];
    angle = 0;
    // The spin is uniform in the range from -MAX_ANGULAR_VEL[type] up to +MAX_ANGULAR_VEL[type].
    angular_vel = XMath.random() * Params.MAX_ANGULAR_VEL[type] * 2 - Params.MAX_ANGULAR_VEL[type];
    last_time = time;
    end_time = time + Params.PARTICLE_FLY_TIME[type];
  }

  public boolean isDoneAnimating(long time) {
    return time > end_time;
  }

  // Always returns false.
  public boolean render(GraphicsContainer g, int depth, long time) {
    // end_time minus the fly time is the creation time, so render draws nothing for times before
    // the particle was spawned.
    if (time < end_time - Params.PARTICLE_FLY_TIME[type]) {
      return false;
    }
    float dt = (time - last_time) / 1000.0f;
    x += vel_x * dt;
    y += vel_y * dt;
    z += vel_z * dt / 312.0f;
    angle += (3600.0f + angular_vel * dt) % 360.0f;
    // Gravity adds 625 units/s² to the downward speed. Drag then divides every component: with
    // drag 50 and dt 0.02, each speed shrinks by a factor of 1.01.
    vel_y += 625.0f * dt;
    vel_y /= 1 + Params.PARTICLE_DRAG[type] * dt / 100.0f;
    vel_x /= 1 + Params.PARTICLE_DRAG[type] * dt / 100.0f;
    vel_z /= 1 + Params.PARTICLE_DRAG[type] * dt / 100.0f;
    last_time = time;

    if (prepare(g, depth, 0, 0) == false) {
      return false;
    }

    // Once depth has moved to zero or below, the particle is no longer drawn.
    if (z > 0) {
      g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, depth);
    }
    g.restore();
    return false;
  }
}
