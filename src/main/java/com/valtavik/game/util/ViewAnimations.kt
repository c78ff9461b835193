/*
 * Builds ObjectAnimators that drive a named float property of a View through the given values. The
 * simple and bounce variants feed fixed defaults into createAnimator, and the caller is left to
 * start the animator.
 */
package com.valtavik.game.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.BounceInterpolator

// Creates an animation that interpolates from values[0] to values[values.length-1]
// over the span of duration milliseconds
fun createSimpleAnimator(view: View, animationType: String, duration: Int, vararg values: Float): ObjectAnimator {
    return createAnimator(view, animationType, false, false, false, duration, 0, *values)

}

/**
 * Works like createSimpleAnimator, except that bounce swaps in a BounceInterpolator so the value
 * bounces as it reaches its end.
 */
fun createBounceAnimator(view: View, animationType: String, bounce: Boolean, duration: Int, vararg values: Float): ObjectAnimator {
    return createAnimator(view, animationType, false, false, bounce, duration, 0, *values)
}

fun createAnimator(view: View, animationType: String, reverse: Boolean, repeat: Boolean, bounce: Boolean,
                           duration: Int, delay: Int, vararg values: Float
): ObjectAnimator {
    // animationType is a property name such as alpha, which is looked up on the view at runtime.
    val animator = ObjectAnimator.ofFloat(view, animationType, *values)
    animator.duration = duration.toLong()
    animator.startDelay = delay.toLong()
    if (repeat) {
        animator.repeatCount = ValueAnimator.INFINITE
    }
    // REVERSE only decides how repeats play, so it has no visible effect unless repeat is also
    // set.
    if (reverse) {
        animator.repeatMode = ValueAnimator.REVERSE
    }
    if (bounce) {
        animator.interpolator = BounceInterpolator()
    }
    return animator
}

/**
 * createSimpleAnimator for callers that write `ViewAnimations.createSimpleAnimator(...)`.
 */
object ViewAnimations {
    fun createSimpleAnimator(view: View, animationType: String, duration: Int, vararg values: Float): ObjectAnimator =
        com.valtavik.game.util.createSimpleAnimator(view, animationType, duration, *values)
}
