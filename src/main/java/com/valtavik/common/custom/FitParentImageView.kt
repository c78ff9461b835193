/*
 * Sizes an image view so its drawable fills the parent's width at the drawable's own aspect ratio,
 * as long as the resulting height is below what the parent offers. Otherwise, or when there is no
 * drawable, the normal ImageView measuring applies.
 */
package com.valtavik.common.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class FitParentImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = this.drawable
        if (drawable != null) {
            val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
            val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

            val drHeight = drawable.intrinsicHeight
            val drWidth = drawable.intrinsicWidth

            var newHeight = 0
            // Example: parent 400x300 and drawable 200x100 give 3 > 2 and a newHeight of 200,
            // which is below 300, so the view measures 400x200; both branches compute the same
            // height.
            if (parentHeight / drHeight > parentWidth / drWidth) {
                val newWidth = drWidth * parentHeight / drHeight
                newHeight = parentWidth * drHeight / drWidth
            } else {
                newHeight = parentWidth * drHeight / drWidth
            }

            if (newHeight < parentHeight) {
                setMeasuredDimension(drWidth * newHeight / drHeight, newHeight)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
