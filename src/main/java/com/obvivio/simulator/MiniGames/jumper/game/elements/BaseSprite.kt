package com.obvivio.simulator.MiniGames.jumper.game.elements

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.obvivio.simulator.MiniGames.difficulty.Element
import com.obvivio.simulator.MiniGames.difficulty.Motion

open class BaseSprite(startingPosition: PointF, bitmap: Bitmap) : Element {

    override val bitmap: Bitmap = bitmap

    /**
     * Bounds start at the given position with the bitmap's size. Moving only offsets them, so the
     * size never changes.
     */
    override val bounds: RectF = RectF(
        startingPosition.x,
        startingPosition.y,
        startingPosition.x + bitmap.width,
        startingPosition.y + bitmap.height
    )

    override var motion: Motion? = null

    /**
     * Detects if [bounds] shares its `left` or its `right` edge
     * with this sprite's bounds.
     */
    fun overlapsBounds(bounds: RectF): Boolean {
        return this.bounds.left == bounds.left || this.bounds.right == bounds.right
    }

    /**
     * Updates motion and applies speed with scaling.
     */
    open fun move(sclX: Float, sclY: Float) {
        // Motion is updated before its velocity is read, so the offset uses this step's velocity.
        motion?.update(sclX)

        motion?.velocity?.let {
            bounds.offset(it.x * sclY * sclX, it.y * sclX * sclY)
        }
    }
}
