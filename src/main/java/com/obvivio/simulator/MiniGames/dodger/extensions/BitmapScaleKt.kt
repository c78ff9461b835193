/*
 * Scales a bitmap to a given width, keeping the aspect ratio.
 */
package com.obvivio.simulator.MiniGames.dodger.extensions

import android.graphics.Bitmap

fun Bitmap.scaleWidth(newWidth: Float): Bitmap {
    return Bitmap.createScaledBitmap(this, newWidth.toInt(), (height.toFloat() / width * newWidth).toInt(), false)
}
