/*
 * Flies an image in a straight line from a start point toward a target at a fixed speed, moving it
 * by elapsed time on each render. The constructor fixes velocity and finishing time; render
 * advances the position, and isDoneAnimating tells the caller when the flight time has passed.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.XMath;

public class Missile extends BackgroundElement {
    private float vel_x, vel_y;
    private long last_time, end_time, begin_time;
    public Missile(AssetLoader assetloader, String resource, float from_x, float from_y, float from_z, float to_x, float to_y, long time) {
        super(assetloader, resource, from_x, from_y, 1, 400f);
        float delta_x = to_x - from_x;
        float delta_y = to_y - from_y;
        float len_square = XMath.sqrt(delta_x * delta_x + delta_y * delta_y);
        delta_x /= len_square;
        delta_y /= len_square;
        // The speed is 8 * 40.625 = 325 units per second along the unit direction.
        vel_x = delta_x * 8.0f * 40.625f;
        vel_y = delta_y * 8.0f * 40.625f;
        z = 1;
        last_time = time;
        begin_time = time;
        // The flight time is the distance divided by that speed, in milliseconds: a 650-unit trip
        // ends 2000 ms after time.
        end_time = time + (long)(XMath.sqrt((to_x - from_x) * (to_x - from_x) + (to_y - from_y) * (to_y - from_y)) * 1000.0f / 8.0f / 40.625f);
    }

    public boolean isDoneAnimating(long time) {
        return time > end_time;
    }

    // Always returns false.
    public boolean render(GraphicsContainer g, int rotation, long time) {
        if (time < begin_time) {
            return false;
        }
        // Movement uses the time since the previous render, so the distance covered does not
        // depend on frame rate. The missile keeps moving after end_time until the caller drops it.
        float dt = (time - last_time) / 1000.0f;
        x += vel_x * dt;
        y += vel_y * dt;
        last_time = time;
        if (prepare(g, rotation, 0, 0) == false) {
            return false;
        }

        g.drawImage(bitmap, -bitmap.getWidth()/2, -bitmap.getHeight()/2, rotation);

        g.restore();
        return false;
    }
}
