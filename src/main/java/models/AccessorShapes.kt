@file:JvmName("AccessorShapes")

package models

/*
 * Model members under the shapes the callers of this package use. Each one reads or writes the
 * member it stands for.
 */

var Event.positive: Boolean
    get() = isPositive
    set(value) {
        isPositive = value
    }

fun YearMonth.isDate(): Boolean = isDate
