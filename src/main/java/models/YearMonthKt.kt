/*
 * Month arithmetic and display helpers for YearMonth. They cover differences and shifts in whole
 * months, picking the earlier or later of two values, and splitting a month count into years and
 * months with localized plural labels.
 */
@file:JvmName("YearMonthKt")

package models

import com.obvivio.simulator.R
import android.content.Context

/**
 * Positive when this is after target, e.g. 2021/3 against 2020/11 gives 12 + (3 - 11) = 4.
 */
fun YearMonth.differenceInMonths(target: YearMonth): Int = (year - target.year) * 12 + (month - target.month)

fun getMonthInYears(months: Int) : YearMonth {
    val years = months / 12
    // Here year and month hold a duration, e.g. 27 months becomes 2 years and 3 months.
    val months = months % 12
    return YearMonth(years, months)
}

fun getMonthInYearsString(context: Context, months: Int, suffix: String = "") : String {
    val yearsMonth = getMonthInYears(months)
    val years = if (yearsMonth.year > 0) {
        "%s %s".format(yearsMonth.year, context.resources.getQuantityString(R.plurals.years, yearsMonth.year))
    } else ""
    // A count of zero still shows "0" months, so the result is never blank.
    val monthsString = if (yearsMonth.month > 0 || months == 0) {
        "%s %s".format(yearsMonth.month, context.resources.getQuantityString(R.plurals.months, yearsMonth.month))
    } else ""
    return listOf(years, monthsString, suffix).filter { it != "" }.joinToString(" ")
}
/**
 * [getMonthInYearsString] for callers that ask their context.
 */
@JvmName("getMonthInYearsStringOf")
fun Context.getMonthInYearsString(months: Int, suffix: String = ""): String = getMonthInYearsString(this, months, suffix)

fun getYearsWithMonthsString(context: Context, months: Int) : String {
    val yearsMonth = getMonthInYears(months)
    val years = if (yearsMonth.year > 0) {
        yearsMonth.year.toString()
    } else ""
    var monthsString = if (yearsMonth.month > 0 || months == 0) {
        yearsMonth.month.toString()
    } else ""

    // E.g. 27 months gives "2.3", a newline and the years plural; the dot separates years from
    // months and is not a decimal.
    return if (years != "" && monthsString != "") {
        years + "." + monthsString + "\n" + context.resources.getQuantityString(R.plurals.years, yearsMonth.year)
    } else if (years != "") {
        years + "\n" + context.resources.getQuantityString(R.plurals.years, yearsMonth.year)
    } else if (monthsString != "") {
        monthsString + "\n" + context.resources.getQuantityString(R.plurals.months, yearsMonth.month)
    } else ""
}

// Returns the earlier of the two dates.
fun YearMonth.earlierOf(date: YearMonth) = if (this > date) date else this

// Returns the later of the two dates.
fun YearMonth.laterOf(date: YearMonth) = if (this < date) date else this

fun YearMonth.minus(months: Int) : YearMonth {
    val years = months / 12
    val monthsCount = months % 12

    val newMonth = (month - monthsCount)

    // A result of zero or less borrows a year, e.g. month 3 minus 5 gives year - 1 and month 10.
    val yearAdjustment = if (newMonth <= 0) 1 else 0
    return YearMonth(
        year - years - yearAdjustment,
        if (newMonth <= 0) newMonth + 12 else newMonth
    )
}

fun YearMonth.plus(months: Int) : YearMonth {
    val years = months / 12
    val monthsCount = months % 12

    val newMonth = (month + monthsCount)

    // Carries at 12 and keeps the remainder, e.g. month 10 plus 5 gives year + 1 and month 3.
    val yearAdjustment = if (newMonth >= 12) 1 else 0
    return YearMonth(
        year + years + yearAdjustment,
        newMonth % 12
    )
}
