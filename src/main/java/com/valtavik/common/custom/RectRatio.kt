/*
 * Divides a value taken from this rectangle by the same value from another and returns it as a
 * non-negative ratio.
 */
package com.valtavik.common.custom

import android.graphics.Rect
import kotlin.math.abs

fun Rect.ratioBy(other: Rect, extractor: Rect.() -> Float): Float = abs(extractor() / other.extractor())
