/*
 * Small View and number helpers. The fades pair visibility changes with alpha animators from
 * ViewAnimations, and formatCompact shrinks amounts with K, M or B suffixes for formatCurrency.
 * The ViewUtils object only forwards to these top-level functions for callers that reference it by
 * name.
 */
package com.valtavik.game.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtavik.blackjack2.Bank
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.random.Random

/**
 * Handler() binds to the calling thread's Looper, so call this from a thread that has one. The
 * returned handler lets the caller cancel the block.
 */
fun postDelayed(delay: Long, block: () -> Unit): Handler {
    val handler = Handler()
    handler.postDelayed(block, delay)
    return handler
}

fun View.fadeIn(duration: Int) {
    // The view is made visible before animating, and alpha always starts from 0 whatever its
    // current value.
    visibility = View.VISIBLE
    createSimpleAnimator(
        this,
        "alpha",
        duration,
        0f,
        1f
    ).start()
}

fun View.fadeOut(duration: Int, callback: (() -> Unit)?): ObjectAnimator? {
    val view = this
    val animator = createSimpleAnimator(
        view,
        "alpha",
        duration,
        1f,
        0f
    )
    animator.addListener(
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // Android also calls this after a cancel, so the view becomes GONE and the callback
            // runs either way. Alpha returns to 1 so the view is opaque when next shown.
            override fun onAnimationEnd(p0: Animator) {
                view.visibility = View.GONE
                view.alpha = 1f
                callback?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        }
    )
    animator.start()
    return animator
}

fun View.fadeOut(duration: Int) {
    val view = this
    val animator = createSimpleAnimator(
        view,
        "alpha",
        duration,
        1f,
        0f
    )
    animator.addListener(
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                view.visibility = View.GONE
                view.alpha = 1f
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        }
    )
    animator.start()
}

fun formatCurrency(value: Float): String {
    return String.format("%s%s", Bank.currency, value.formatCompact())
}

fun Float.formatCompact(): String {
    // The entries are threshold, divisor and suffix, in ascending threshold order. The loop keeps
    // the last entry that the absolute value reaches.
    val list: List<Triple<Float, Float, String>> = listOf(
        Triple(0f, 1f, ""),
        Triple(1_000f, 1_000f, "K"),
        Triple(100_000f, 1_000_000f, "M"),
        Triple(100_000_000f, 1_000_000_000f, "B")
    )
    val absValue: Float = abs(this)
    var power: Triple<Float, Float, String> = list[0]
    for (item in list) {
        if (absValue >= item.first) {
            power = item
        }
    }
    // For example, 999 stays 999, 1_500 becomes 1.5K, 500_000 becomes 0.5M, and -2_000 becomes
    // -2K.
    val converted: Float = this / power.second
    val formatter = DecimalFormat()
    formatter.positiveSuffix = power.third
    formatter.negativeSuffix = power.third
    formatter.minimumIntegerDigits = 1
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 1
    return formatter.format(converted)
}


// Returns the smaller of the two input values
fun minFloat(float0: Float, float1: Float): Float {
    // Equal inputs return float0, and if either input is NaN the comparison fails and float0 is
    // returned.
    return if (float0 > float1) float1 else float0
}

// Returns the smaller of the two input values
fun minInt(a: Int, b: Int): Int {
    return if (a <= b) a else b
}

// Returns the larger of the two input values
fun maxFloat(float0: Float, float1: Float): Float {
    return if (float0 < float1) float1 else float0
}


// Clamps the input value between the minimum and maximum values
fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
    // The maximum check runs first: with minimum 5 and maximum 3, a value of 4 returns 3 and 2
    // returns 5. NaN fails both checks and comes back unchanged.
    return when {
        value > maximum -> maximum
        value < minimum -> minimum
        else -> value
    }
}


// Toggles the boolean value with a certain probability, {defaults
// to a 50/50 chance since percent/max defaults to 50/100}
fun toggleByPercent(value: Boolean, percent: Int = 50, max: Int = 100): Boolean {
    // Rolls from 0 up to but not including max and flips the value when the roll is at least
    // percent, so percent 30 flips 70 rolls in 100. max must be above 0.
    return if (Random.nextInt(0, max) >= percent) {
        !value
    } else {
        value
    }
}

// Sets the clip property of ViewParents UP to the root of the hierarchy
fun View.setAllParentsClip(clipToPadding: Boolean) {
    // Starts at the parent, not at this view, and stops at the first parent that is not a
    // ViewGroup. Both clip flags get the same value.
    var vg = this.parent
    while (vg is ViewGroup) {
        vg.clipToPadding = clipToPadding
        vg.clipChildren = clipToPadding
        vg = vg.parent
    }
}

// Sets the layout params 'margins' with int values
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Other or missing layout params are left alone, and null arguments keep the current margin.
    // requestLayout applies params that were edited in place.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        requestLayout()
    }
}

fun Fragment.isSafe(): Boolean {
    // Returns true only when the fragment is added, attached to an activity, not being removed,
    // and has a view.
    return !isRemoving && activity != null && !isDetached && isAdded && view != null
}

fun getDrawableId(context: Context, resourceName: String): Int {
    // getIdentifier returns 0 when no drawable of that name exists.
    return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
}

/**
 * The helpers above for callers that write `ViewUtils.x(view, ...)`.
 */
object ViewUtils {
    fun fadeIn(view: View, duration: Int) = view.fadeIn(duration)

    fun fadeOut(view: View, duration: Int) = view.fadeOut(duration)

    fun fadeOutWithCallback(coinView: View, duration: Int, callback: (() -> Unit)?) = coinView.fadeOut(duration, callback)

    fun formatCurrency(value: Float): String = com.valtavik.game.util.formatCurrency(value)

    fun formatCompact(value: Float): String = value.formatCompact()

    /**
     * Ints above 16,777,216 may lose precision when converted to Float.
     */
    fun formatIntCompact(value: Int): String = value.toFloat().formatCompact()

    fun maxFloat(float0: Float, float1: Float): Float = com.valtavik.game.util.maxFloat(float0, float1)

    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        view.setMargins(left, top, right, bottom)

    fun getDrawableId(context: Context, resourceName: String): Int = com.valtavik.game.util.getDrawableId(context, resourceName)

    fun isFragmentSafe(fragment: Fragment): Boolean = fragment.isSafe()

    fun runDelayed(delay: Long, block: () -> Unit): Handler = postDelayed(delay, block)
}
