/*
 * Tracks how long the app is used: start and stop stamps go to a private preferences file, and
 * each stop adds the session length to a stored total and logs both to Firebase analytics through
 * AppUtils. onAppStart or onFirstLaunch must run before onAppStop, since a missing start reads as
 * 0.
 */
package utils

import android.content.Context
import android.os.Bundle
import java.util.Calendar

object TimeTracker {


    private const val startTimeKey = "time_of_app_start"
    private const val closeTimeKey = "time_of_app_close"
    private const val totalTimeKey = "time_of_app_total"

    /**
     * One bundle is reused by every onAppStop and handed out by getSessionBundle, so its values
     * are those of the latest stop.
     */
    private var sessionBundle = Bundle()
    fun getCurrentTimeMillis(): Long {
        val currentCalendar = Calendar.getInstance()
        return currentCalendar.timeInMillis
    }


    fun loadLongPref(context: Context, prefName: String): Long {
        return context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE).getLong(prefName, 0)
    }

    fun saveLongPref(context: Context, prefName: String, value: Long) {
        context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE).edit().putLong(prefName, value).apply()
    }

    fun onAppStart(context: Context) {
        saveLongPref(context, startTimeKey, getCurrentTimeMillis())
        AppUtils.logDebug("asasastime" , "timeStart getCurrentTimeMillis():" + getCurrentTimeMillis())
    }

    fun onFirstLaunch(context: Context) {
        saveLongPref(context, startTimeKey, getCurrentTimeMillis())
        AppUtils.logDebug("asasastime" , "timeStartFirstLaunch getCurrentTimeMillis():" + getCurrentTimeMillis())
    }

    fun onAppStop(context: Context, premium: Boolean) {
        saveLongPref(context, closeTimeKey, getCurrentTimeMillis())
        AppUtils.logDebug("asasastime" , "timeStop getCurrentTimeMillis():" + getCurrentTimeMillis())
        // A start of 1,000,000 and a close of 1,600,000 give a 600,000 ms session, which is added
        // to the total.
        val currentSessionTime = loadLongPref(context, closeTimeKey) - loadLongPref(context, startTimeKey)
        saveLongPref(context, totalTimeKey, loadLongPref(context, totalTimeKey) + currentSessionTime)
        // toInt keeps the low 32 bits, so values past 2,147,483,647 ms, about 24.8 days, wrap.
        sessionBundle.putInt("Time_spent_total", loadLongPref(context, totalTimeKey).toInt())
        sessionBundle.putInt("Time_spent_session", currentSessionTime.toInt())

        if (premium) AppUtils.logFirebaseEvent("Time_spent_vip", sessionBundle, context)
        else AppUtils.logFirebaseEvent("Time_spent_not_vip", sessionBundle, context)
    }

    fun getSessionBundle(): Bundle {
        return sessionBundle
    }
}
