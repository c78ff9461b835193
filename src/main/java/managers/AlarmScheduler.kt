/*
 * Schedules a daily repeating wake-up alarm that fires a broadcast to AlarmReceiver at the hour
 * and minute the user picked in preferences. updateAlarm reads the chosen time, compares it with
 * the time saved by the last scheduling and calls scheduleAlarm only when needed. scheduleAlarm
 * records the time it is about to use, so the next updateAlarm can skip work when nothing changed.
 */
package managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import utils.AppUtils
import java.util.Calendar
import java.util.Date

internal class AlarmScheduler {
    private fun scheduleAlarm(context: Context, hour: Int, minute: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val calendar: Calendar = Calendar.getInstance()
        // The time is saved before the alarm is set, so these values are what updateAlarm compares
        // against on its next call.
        AppUtils.putIntPref(context, "alarm_hour_prev", hour)
        AppUtils.putIntPref(context, "alarm_minute_prev", minute)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        // A time already past today moves to tomorrow, e.g. at 18:00 a 17:00 setting fires
        // tomorrow at 17:00 rather than at once.
        if (calendar.time < Date()) {
            calendar.add(Calendar.DATE, 1)
        }

        val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
            action = "actionAlarmReceiver"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The fixed request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent each time,
        // so AlarmManager replaces the previous alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    fun updateAlarm(context: Context, force: Boolean = false) {
        // Parsing as a double first accepts values such as "17.0"; a missing or non-numeric value
        // falls back to 17:00.
        val hour = AppUtils.getStringPref(context, "key_notification_time_hour")?.toDoubleOrNull()?.toInt() ?: 17
        val minute = AppUtils.getStringPref(context, "key_notification_time_minute")?.toDoubleOrNull()?.toInt() ?: 0

        val hourPrev = AppUtils.getIntPref(context, "alarm_hour_prev")
        val minutePrev = AppUtils.getIntPref(context, "alarm_minute_prev")

        // Reschedule only when forced, never scheduled, or the time has changed
        when {
            force -> scheduleAlarm(context, hour, minute)
            // A stored -1 is treated as never scheduled.
            hourPrev == -1 || minutePrev == -1 -> scheduleAlarm(context, hour, minute)
            hourPrev != hour || minutePrev != minute -> scheduleAlarm(context, hour, minute)
        }
    }
}
