/*
 * Handles alarm and boot broadcasts. A boot broadcast reschedules the alarm through
 * AlarmScheduler. Any other broadcast, when isAppInForeground returns true, loads the user
 * asynchronously and passes it to checkAndNotify. checkAndNotify starts LoadNotificationTask with
 * a NotificationCallback that sends the resulting notification.
 */
package managers

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import models.User

class AlarmReceiver : BroadcastReceiver() {

    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        // A null or empty process list returns false, so no notification load is started.
        if (appProcesses.isNullOrEmpty()) return false

        return appProcesses.none {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.pkgList.contains(context.packageName)
        }
    }

    fun checkAndNotify(user: User, context: Context) {
        // Notification logic
        val notificationSender = NotificationSender(context)
        // last() throws if the user has no ages, and a negative latest age skips loading
        // notifications.
        val lastAge = user.ages.last();

        if(lastAge.age >= 0) {
            LoadNotificationTask(context, user,
                NotificationCallback(notificationSender)
            ).execute()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Reinitialize the alarm after reboot
            val alarmScheduler = AlarmScheduler()
            alarmScheduler.updateAlarm(context, true)
        } else {
            // Only load notifications if the app is in the background
            if (isAppInForeground(context)) {
                UserLoader(context, object : UserLoader.OnUserLoadedListener {
                    override fun onUserLoaded(user: User?) {
                        // A null user ends the chain without notifying.
                        user?.let {
                            checkAndNotify(it, context)
                        }
                    }
                }).execute()
            }
        }
    }
}
