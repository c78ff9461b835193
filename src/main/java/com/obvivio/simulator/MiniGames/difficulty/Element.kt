package com.obvivio.simulator.MiniGames.difficulty

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Drawn from a bitmap inside a rectangle and moved by a Motion.
 */
internal interface Element {
    val background: Bitmap
    val shape: RectF
    val movement: Motion
}
