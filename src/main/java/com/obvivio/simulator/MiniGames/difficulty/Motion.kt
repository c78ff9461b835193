/*
 * Tracks velocity, a fixed acceleration and an optional Rotation lifetime; update integrates the
 * velocity over dt and advances the lifetime under the instance lock.
 */
package com.obvivio.simulator.MiniGames.difficulty

import android.graphics.PointF
import com.obvivio.simulator.MiniGames.vector.plus
import com.obvivio.simulator.MiniGames.vector.times

class Motion(
    var velocity: PointF = PointF(),
    val acceleration: PointF = PointF(),
    var lifetime: Rotation? = null
) {
    /**
     * False when no lifetime is set; otherwise true while its speed is positive.
     */
    fun isAlive() = lifetime?.let { it.speed > 0 } ?: false

    fun velocity(): PointF {
        return velocity
    }

    fun reverseX() {
        // Mutates the PointF in place, so callers holding velocity() see the flip.
        velocity.x *= -1
    }

    fun update(dt: Float) = synchronized(this) {
        // Reassigns velocity with a new PointF; e.g. velocity (0,0), acceleration (0,10) and dt
        // 0.5 give (0,5).
        velocity += acceleration * dt
        lifetime?.advance(dt)
    }

    companion object {
        /**
         * The copy gets fresh PointF objects but no lifetime, so its isAlive returns false.
         */
        fun copy(motion: Motion?): Motion {
            return if (motion == null) Motion()
            else Motion(
                PointF(motion.velocity.x, motion.velocity.y),
                PointF(motion.acceleration.x, motion.acceleration.y)
            )
        }
    }
}
