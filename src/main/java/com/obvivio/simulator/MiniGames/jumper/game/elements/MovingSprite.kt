/*
 * Sprite that starts with a random horizontal velocity and can be clamped back inside enclosing
 * bounds, shifting position only and leaving velocity untouched.
 */
package com.obvivio.simulator.MiniGames.jumper.game.elements

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.obvivio.simulator.MiniGames.difficulty.Motion
import kotlin.random.Random

class MovingSprite(
    startPosition: PointF,
    bitmap: Bitmap
) : BaseSprite(startPosition, bitmap) {

    companion object {
        /**
         * Clock-seeded at class load and shared by every instance.
         */
        private val random = Random(System.currentTimeMillis())
    }

    init {
        randomizeVelocity()
    }

    private fun randomizeVelocity() {
        val moving = Motion()
        val scl = if (random.nextBoolean()) 1f else -1f
        // Result is never negative: with r = 0.5, scl = 1 gives 35 and scl = -1 gives 25, covering
        // roughly 20 to 40.
        val speed = 30f + random.nextFloat() * 10f * scl
        moving.velocity.x = speed

        motion = moving
    }

    /**
     * Keeps the sprite inside [bounds] by pushing it back from the edges.
     */
    fun bounceWithin(bounds: RectF) {
        // Positive when the sprite sticks out past the container's left edge, e.g. container left
        // 0 and sprite left -5 gives 5, shifting it right by 5.
        var left = bounds.left - this.bounds.left
        var right = this.bounds.right - bounds.right

        // move within
        if (left > 0) this.bounds.offset(left, 0f)
        if (right > 0) this.bounds.offset(-right, 0f)
    }
}
