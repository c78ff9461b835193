/*
 * Feeds a view's touch events to a GestureDetector whose inner listener turns flings into four
 * swipe callbacks and taps, double taps and long presses into hook methods. Subclasses must
 * implement the left and right swipes; the rest default to doing nothing. Attach an instance with
 * setOnTouchListener, or pass events to handleTouchEvent.
 */
package utils

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class SwipeTouchListener : View.OnTouchListener {

    private val gestureDetector = GestureDetector(GestureListener())

    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    abstract fun onSwipeRight()
    abstract fun onSwipeLeft()
    open fun onTap() {}
    open fun onDoubleTap2() {}
    open fun onLongPress2() {}

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var safeToReturn = false
        try {

            // Exceptions from the detector are swallowed here, leaving the event unconsumed;
            // handleTouchEvent lets them propagate.
            safeToReturn = gestureDetector.onTouchEvent(event)

        } catch (e: Exception) {

        }
        return safeToReturn
    }


    fun handleTouchEvent(event: MotionEvent): Boolean {
        // Use the gestureDetector to handle the touch event
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        private val minDistance = 100
        private val minVelocity = 100


        override fun onLongPress(e: MotionEvent) {
            onLongPress2()
            super.onLongPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // onTap comes from onSingleTapUp, so it also fires on the first tap of a double tap.
            onTap()
            return super.onSingleTapUp(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Claiming the down event makes onTouch return true, so the view keeps delivering the
            // move and up events that fling and tap detection need.
            return true
        }


        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val deltaY = e2.y - e1.y
                val deltaX = e2.x - e1.x

                // The larger axis wins and must pass 100 px and 100 px/s: deltaX 150, deltaY -40
                // and velocityX 800 call onSwipeRight; equal deltas call nothing.
                if (abs(deltaX) > abs(deltaY)) {
                    // Horizontal gesture
                    if (abs(deltaX) > minDistance && abs(velocityX) > minVelocity) {
                        if (deltaX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else if (abs(deltaY) > abs(deltaX)) {
                    // Vertical gesture
                    if (abs(deltaY) > minDistance && abs(velocityY) > minVelocity) {
                        if (deltaY > 0) {
                            onSwipeDown()
                        } else {
                            onSwipeUp()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap2()
            return super.onDoubleTap(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            //Handle the single tap event
            return true
        }
    }
}
