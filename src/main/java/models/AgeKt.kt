/*
 * Converts an age stored in months into a YearMonth marked with isDate false, a localized string,
 * or fractional years, where 18.0 months gives 1.5.
 */
@file:JvmName("AgeKt")

package models

import android.content.Context

fun Age.getInYears(): YearMonth {
    val date = getMonthInYears(age)
    date.isDate = false

    return date
}

fun Age.getInYearsString(context: Context, suffix: String = ""): String {
    return getMonthInYearsString(context, this.age, suffix)
}

fun Double.monthsToYearsConverter(): Float {
    return (this / 12).toFloat()
}
