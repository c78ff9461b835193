/*
 * Year-month pair ordered by year, then month; isDate plays no part in the ordering.
 */
package models

class YearMonth(val year: Int, val month: Int) : Comparable<YearMonth> {
    var isDate: Boolean = true

    override fun compareTo(other: YearMonth): Int {
        return if (year != other.year) year - other.year else month - other.month
    }
}
