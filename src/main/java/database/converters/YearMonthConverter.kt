package database.converters

import androidx.room.TypeConverter
import models.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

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
        val dt = Date(timeInMillis)
        val calendar = GregorianCalendar()
        calendar.time = dt
        // Adds 1 back to the zero-based month. Millis read in the default time zone give the same
        // year and month written.
        val ym = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1)
        ym.isDate = isDate
        return ym
    }
}
