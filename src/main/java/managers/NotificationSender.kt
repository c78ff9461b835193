/*
 * Posts a single high-priority notification that reopens MainActivity carrying a
 * NotificationPackage as JSON. sendNotification builds the launch intent and creates the channel
 * on Android O and later. It then marks the notification as not yet consumed in preferences and
 * posts it.
 */
package managers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import models.NotificationPackage
import utils.AppUtils.putBooleanPref

class NotificationSender(private val mContext: Context) {
        private val CHANNEL_ID = "333"
        private val CHANNEL_NAME = "notifyChannel"

    fun sendNotification(notificationPackage: NotificationPackage?) {
        val gson = Gson()
        val intent = Intent(mContext, MainActivity::class.java).apply {
            setAction(Intent.ACTION_MAIN)
            addCategory(Intent.CATEGORY_LAUNCHER)
            // Serialized with Gson into the notificationObject extra.
            putExtra("notificationObject", gson.toJson(notificationPackage).toString())
            // With SINGLE_TOP and CLEAR_TOP, a running MainActivity is brought forward and
            // receives the intent instead of a new copy being stacked.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Notification channels exist only from Android O on
        val notificationChannel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            ) else null

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // extras, so older notifications open with the latest package.
        val pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val mBuilder =
            NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_stat_name)
                .setTicker("Hearty365")
                .setPriority(4)
                .setContentText(notificationPackage?.title)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent)
                .setContentInfo("Reward!")

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel?.let { notificationManager.createNotificationChannel(it) }
        }

        // The flag is reset before notify, so each new notification starts as unconsumed.
        putBooleanPref(mContext, "key_notification_consumed", false)
        // Fixed ID 1 means each call replaces the notification already shown.
        notificationManager.notify(1, mBuilder.build())
    }
}
