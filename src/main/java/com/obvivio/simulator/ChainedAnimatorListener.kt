/*
 * Starts the second AnimatorSet once the animation it is attached to ends, so two animations play
 * back to back.
 */
package com.obvivio.simulator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class ChainedAnimatorListener(
    private val first: AnimatorSet,
    private val second: AnimatorSet
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        //Once the first animation ends we play and start the second
        second.start()
    }
}
