/*
 * Follows the daily reminder from alarm to game. The receiver is called directly while the app's
 * process is reported as cached, and a notification appears. The intent inside its PendingIntent
 * then opens MainActivity, which takes the gift once.
 */
package managers

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.obvivio.simulator.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun theDailyReminderPostsAGiftPackageThatTheGameTakesOnce() {
        val game = GameDriver.startNewLife()
        game.pause().stop()
        val app = RuntimeEnvironment.getApplication()
        // The game is in the background now.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                pkgList = arrayOf(app.packageName)
            }))

        AlarmReceiver().onReceive(app, Intent("actionAlarmReceiver"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        GameDriver.settleUntil { notifications.allNotifications.isNotEmpty() }
        // savedIntent is the Intent wrapped by the notification's content PendingIntent, the one a
        // tap would start.
        val tap = shadowOf(notifications.allNotifications.first().contentIntent).savedIntent
        assertNotNull(tap.getStringExtra("notificationObject"))

        // Frames are paused again because this activity is built directly and not through
        // GameDriver.startMain.
        GameDriver.pauseFrames()
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // The package is taken once: the game marks it consumed and clears it from the intent.
        GameDriver.settleUntil { AppUtils.getBooleanPref(opened, "key_notification_consumed") }
        assertEquals(null, opened.intent.getStringExtra("notificationObject"))
    }
}
