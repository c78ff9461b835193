/*
 * Sizes a ViewPager to the height of its tallest child instead of taking the height constraint it
 * is given.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Each child is measured with an unspecified height so it reports its natural height;
            // children of 120px and 200px give a height of 200.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // With no children, or only zero-height children, the original height spec is kept.
        if (height != 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
