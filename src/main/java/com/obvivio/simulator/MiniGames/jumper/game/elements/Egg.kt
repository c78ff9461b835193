/*
 * A caller sets current to the platform to test and onLand to hear of landings. updateLanding then
 * checks whether the falling sprite has just reached that platform's middle from above. If so, it
 * moves the sprite onto the platform, takes over the platform's motion so both move together, and
 * invokes onLand. reset throws the sprite upward with a spin, so it rises and falls until a later
 * updateLanding catches it on current. enabled turns landing off without clearing current.
 */
package com.obvivio.simulator.MiniGames.jumper.game.elements

import android.graphics.Bitmap
import android.graphics.PointF
import com.obvivio.simulator.MiniGames.difficulty.Motion
import com.obvivio.simulator.MiniGames.difficulty.Rotation

/**
 * Sprite that lands on and rides [MovingSprite] platforms.
 */
class Egg(
    startingPosition: PointF,
    bitmap: Bitmap
) : BaseSprite(startingPosition, bitmap) {

    private var landing: MovingSprite? = null
    private var listener: ((MovingSprite) -> Unit)? = null

    var enabled = true

    var current: MovingSprite?
        get() = landing
        set(value) { landing = value }

    var onLand: ((MovingSprite) -> Unit)?
        get() = listener
        set(value) { listener = value }

    /**
     * Detect if [bounds] is landed on [rect] from up top.
     */
    private fun isLandingOn(element: MovingSprite): Boolean {
        val rect = element.bounds

        // Without motion there is no fall to test, so there is no landing.
        val velocity = motion ?: return false

        // Landing needs downward movement (positive y), overlap with the platform, this sprite's
        // centre over it, and its bottom within 1 of the platform's vertical middle.
        val godzillaLanded = velocity.velocity.y > 0
                && rect.intersects(bounds.left, bounds.top, bounds.right, bounds.bottom)
                && bounds.centerX() in rect.left..rect.right
                && (bounds.bottom - (rect.top + rect.height() / 2)) in 0f..1f

        return godzillaLanded
    }

    /**
     * Detects landing and performs appropriate updates if so.
     */
    fun updateLanding() {
        // The property is copied to a local because Kotlin cannot smart-cast a mutable var.
        val landing = landing
        // Only the sprite held in current can be landed on, and never while enabled is false.
        if (landing != null && isLandingOn(landing) && enabled) {
            // move to top of rect
            val dy = bounds.bottom - landing.bounds.top

            // Lifts the bottom edge onto the platform's top before attaching. alignTo then
            // recentres.
            bounds.offset(0f, -dy)
            // attachTo replaces this sprite's motion with the platform's, so they move together
            // afterwards. onLand is invoked only after that.
            attachTo(landing)
            alignTo(landing)

            this.listener?.invoke(landing)
        }
    }

    /**
     * Centers on top of [platform].
     */
    fun alignTo(platform: MovingSprite) {
        // align to center of platform
        val rect = platform.bounds

        // horizontal
        var dx = rect.centerX() - bounds.centerX()
        // vertical
        should_be@ run {
            // This sets the sprite's centre 0.6 platform heights above the platform's centre: for
            // a platform 20 high centred at y 100, the sprite's centre ends at 88.
            val dy = rect.centerY() - (bounds.centerY() + rect.height() * 0.6f)

            bounds.offset(dx, dy)
        }
    }

    /**
     * Attaches to [platform] by adopting its movement.
     */
    fun attachTo(platform: MovingSprite) {
        motion = Motion.copy(platform.motion)
    }

    /**
     * Launches the sprite upwards with a spin, returning its motion.
     */
    fun reset(): Motion? {
        // stop horizontal movement and launch upwards while spinning
        val motion = motion
        motion?.let { body ->
            body.velocity.x = 0f
            // Negative y is upward. Starting at -200 with acceleration 400, vertical speed reaches
            // zero after 0.5 time units, in which the 720 speed spins 360 degrees.
            body.velocity.y = -200f
            body.acceleration.y = 400f

            val rotation = Rotation(0f, 720f)
            body.lifetime = rotation
        }
        // With no motion set, nothing changes and null is returned.
        return motion
    }
}
