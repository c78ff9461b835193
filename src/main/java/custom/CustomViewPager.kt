/*
 * A ViewPager whose paging is switched off through isEnabled: while disabled it neither intercepts
 * nor consumes touches, so they stay with child views or return to the parent.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.isEnabled) {
            // Any exception thrown by the base interception is swallowed and treated as not
            // intercepting.
            try {
                super.onInterceptTouchEvent(event)
            } catch (exception: Exception) {
                false
            }
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.isEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
