/*
 * Runs the parent Sprite movement, then shifts rect back inside bounds. The horizontal and
 * vertical axes are corrected separately.
 */
package com.obvivio.simulator.MiniGames.collision

import android.graphics.Bitmap
import android.graphics.Rect

class ClampedSprite(bitmap: Bitmap, x: Float, y: Float) : Sprite(bitmap, x, y) {

    override fun move(dt: Float, bounds: Rect) {
        super.move(dt, bounds)

        val overlapLeft = rect.left - bounds.left
        val overlapRight = rect.right - bounds.right
        val overlapBottom = rect.bottom - bounds.bottom
        val overlapTop = rect.top - bounds.top

        // Push the sprite back inside the bounds after moving
        when {
            // Left wins over right. If rect is wider than bounds, only the left edges are aligned.
            // For example, left -5 with bounds left 0 gives overlapLeft -5, so rect shifts +5.
            overlapLeft < 0 -> rect.offset(-overlapLeft, 0f)
            overlapRight > 0 -> rect.offset(-overlapRight, 0f)
        }

        when {
            overlapTop < 0 -> rect.offset(0f, -overlapTop)
            overlapBottom > 0 -> rect.offset(0f, -overlapBottom)
        }
    }
}
