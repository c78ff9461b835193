/*
 * Float rectangle area, and one hundredth of an integer rectangle's height.
 */
package com.obvivio.simulator.MiniGames.dodger.extensions

import android.graphics.Rect
import android.graphics.RectF

fun RectF.area(): Float {
    return this.width() * this.height()
}

fun Rect.percentOfHeight(): Float {
    return (this.height() / 100F)
}
