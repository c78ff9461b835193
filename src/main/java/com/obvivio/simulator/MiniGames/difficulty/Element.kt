/*
 * Contract for a drawable item: its bitmap, its float bounds and an optional, replaceable Motion.
 */
package com.obvivio.simulator.MiniGames.difficulty

import android.graphics.Bitmap
import android.graphics.RectF

interface Element {
    val bitmap: Bitmap
    val bounds: RectF
    var motion: Motion?
}
