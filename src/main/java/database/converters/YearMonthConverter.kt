package database.converters

import androidx.room.TypeConverter
import models.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

// Stored as "<isDate flag>|<epoch millis of the first day of the month>"
class YearMonthConverter {
    @TypeConverter
    fun fromYearMonth(month: YearMonth?) : String? {
        if (month == null) {
            return null
        }
        // The calendar month is zero-based, so YearMonth month 3 becomes 2. The day is fixed to 1
        // in the default time zone.
        val calendar = GregorianCalendar(month.year, month.month-1, 1)
        return String.format("%s|%s", if (month.isDate) 1 else 0, calendar.timeInMillis)
    }
    @TypeConverter
    fun toYearMonth(ts: String?) : YearMonth? {
        if (ts == null) {
            return null
        }
        val parts = ts.split("|")
        // Any non-zero flag reads as true. A string without "|" fails at parts[1].
        val isDate = parts[0].toInt() != 0
        val timeInMillis = parts[1].toLong()
        // Midnight of day 1 in any zone (UTC-12 to UTC+14) plus 14 hours falls within that day or the next in UTC.
        val dt = Date(timeInMillis + 14 * 60 * 60 * 1000L)
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.time = dt
        // Adds 1 back to the zero-based month. The shifted millis read in UTC give the same
        // year and month written, whatever the zone at write time.
        val ym = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1)
        ym.isDate = isDate
        return ym
    }
}
