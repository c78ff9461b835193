/*
 * Holds a bitmap, a position rectangle and a velocity. Moves by velocity scaled to the game
 * height, detects substantial overlaps and respawns above the screen. Falling sprites can carry a
 * Rotation whose angle advances each frame.
 */
package com.obvivio.simulator.MiniGames.collision

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.obvivio.simulator.MiniGames.dodger.extensions.area
import com.obvivio.simulator.MiniGames.dodger.extensions.percentOfHeight
import kotlin.random.Random

open class Sprite(val rect: RectF, val bitmap: Bitmap) {
    val velocity = PointF(0F, 0F)
    val bounds: RectF
        get() = rect
    var difficulty: Rotation? = null
        private set

    constructor(bitmap: Bitmap, x: Float, y: Float) :
        this(RectF(x, y, bitmap.width + x, bitmap.height + y), bitmap)

    constructor(bitmap: Bitmap, x: Float, y: Float, rotate: Boolean) : this(bitmap, x, y) {
        if (rotate) {
            difficulty = Rotation()
        }
    }

    val isMoving: Boolean
        get() = velocity.y != 0F || velocity.x != 0F

    fun hasDifficulty(): Boolean {
        return difficulty != null
    }

    // offset & overlapping
    // velocity is measured in hundredths of the bounds' height per second
    open fun move(elapsed: Float, bounds: Rect) {
        if (!isMoving) {
            return
        }
        // For example, a height of 2000 gives 20 px per unit. At 80 units over 0.016 s that is
        // 25.6 px.
        val xOffset = velocity.x * bounds.percentOfHeight() * elapsed
        val yOffset = velocity.y * bounds.percentOfHeight() * elapsed
        rect.offset(xOffset, yOffset)
    }

    fun overlapWith(other: Sprite): RectF? {
        val intersection = RectF(rect)
        // minimal overlap area check (15%)
        val minArea = intersection.area() * 0.15F
        return if (
            intersection.intersect(other.rect) &&
            intersection.area() >= minArea
        ) intersection else null
    }


    // game-logic helpers
    fun respawnAbove(gameBounds: Rect) {
        val xPos = (0 + (Math.random() * (gameBounds.width() - rect.width()))).toInt()
        val yPos = (0 + (Math.random().toFloat() * (gameBounds.height() - rect.height())))
        randomizeFallSpeed()
        val xOffset = xPos - rect.left
        // Moves the bottom to -yPos, so the sprite sits fully above the top edge, up to a screen
        // height minus its own height above it.
        val yOffset = -rect.bottom - yPos
        rect.offset(xOffset, yOffset)
    }

    fun randomizeFallSpeed() {
        val minSpeed = 65F
        // Falls at 65 to just under 90 units per second.
        velocity.y = (minSpeed + (Math.random() * 25F).toFloat())
    }


    // random rotation effect
    class Rotation {
        var angle = Random.nextInt(0, 360).toFloat()
            private set
        /**
         * Up to 360 degrees per second, in a random direction.
         */
        private val spinSpeed = 360 * Random.nextFloat() * if (Random.nextBoolean()) 1 else -1

        fun advance(elapsed: Float) {
            // Kotlin's % keeps the sign, so the angle stays between -360 and 360.
            angle = (angle + spinSpeed * elapsed) % 360
        }
    }
}
