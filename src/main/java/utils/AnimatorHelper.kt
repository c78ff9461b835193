/*
 * Builds ObjectAnimators that animate one float property of a view through the given values.
 * createAnimator is the short form: it passes its duration as configureAnimator's start and 0 as
 * end, with no repeat, reverse or bounce.
 */
package utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.BounceInterpolator

object AnimatorHelper {

    /**
     * Creates a basic ObjectAnimator with just the most common parameters
     */
    fun createAnimator(
        view: View,
        animationType: String,
        duration: Int,
        vararg values: Float
    ): ObjectAnimator {
        return configureAnimator(
            view = view,
            animationType = animationType,
            values = *values,
            repeatInfinitely = false,
            repeatWithReverse = false,
            useBounceInterpolator = false,
            start = duration,
            end = 0
        )
    }

    /**
     * Full configurable animator creation
     */
    fun configureAnimator(
        view: View,
        animationType: String,
        repeatWithReverse: Boolean,
        repeatInfinitely: Boolean,
        useBounceInterpolator: Boolean,
        start: Int,
        end: Int,
        vararg values: Float
    ): ObjectAnimator {

        val animator = ObjectAnimator.ofFloat(view, animationType, *values)

        // start becomes the duration in milliseconds and end becomes the start delay, so
        // createAnimator(view, "alpha", 300, 0f, 1f) runs for 300 ms with no delay.
        animator.duration = start.toLong()
        animator.startDelay = end.toLong()

        if (repeatInfinitely) {
            animator.repeatCount = ValueAnimator.INFINITE
        }

        // REVERSE only shows when the animator repeats, which here happens only with
        // repeatInfinitely.
        if (repeatWithReverse) {
            animator.repeatMode = ValueAnimator.REVERSE
        }

        if (useBounceInterpolator) {
            animator.interpolator = BounceInterpolator()
        }

        return animator
    }
}
