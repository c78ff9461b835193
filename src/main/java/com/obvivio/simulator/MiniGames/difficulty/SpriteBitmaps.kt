/*
 * Decodes the egg, basket and heart drawables at construction; rescale then resizes each one to a
 * width that is a fixed fraction of a reference size.
 */
package com.obvivio.simulator.MiniGames.difficulty

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.obvivio.simulator.R

internal class SpriteBitmaps(context: Context) {
    var egg: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_egg)
        private set
    var basket: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_basket)
        private set
    var heartBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_heart_sprite)
        private set

    /**
     * Passing false turns off bilinear filtering, and the new dimensions are truncated toward
     * zero.
     */
    private fun scale(image: Bitmap, scale: Float): Bitmap = Bitmap.createScaledBitmap(
        image,
        (image.width * scale).toInt(),
        (image.height * scale).toInt(),
        false
    )
    /**
     * Keeps the aspect ratio and targets a width of size*scale. For example, size 1000 and scale
     * 0.06 on a 200-px-wide egg give factor 0.3, so about 60 px wide.
     */
    private fun scaleToSize(image: Bitmap, size: Int, scale: Float) = scale(image, size * scale / image.width)

    /**
     * Scales the current bitmaps, but the target width is absolute, so repeating a call with the
     * same minSize keeps roughly the same widths.
     */
    fun rescale(minSize: Int) {
        egg = scaleToSize(egg, minSize, 0.06f)
        basket = scaleToSize(basket, minSize, 0.08f)
        heartBitmap = scaleToSize(heartBitmap, minSize, 0.03f)
    }
}
