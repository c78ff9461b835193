/*
 * Checks under Robolectric that the app's messaging service turns a push with a data payload into
 * one run of MyWorker while a notification-only push enqueues nothing. It also checks that
 * starting the game against a server flagged as under maintenance starts UnderMaintenanceActivity.
 * The maintenance flag on GameServer is global, so that test restores it whatever happens.
 */
package com.obvivio.simulator

import android.content.Intent
import android.os.Bundle
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import connection.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun aDataMessageRunsMyWorkerAndANotificationAloneDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        // The system starts the declared providers with the process; WorkManager starts with them.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Exactly one service in the package must answer the messaging-event action, so the
        // service built below is the one that push delivery would reach.
        val receivers = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(listOf(MyFirebaseMessagingService::class.java.name), receivers.map { it.serviceInfo.name })
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fun runs() = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get()

        // This bundle holds only a notification body key, so after five settle rounds no work item
        // may carry the worker's tag.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.notification.body", "Hello") }))
        GameDriver.settle(5)
        assertTrue(runs().isEmpty())

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender"); putString("gift", "1") }))
        // With singleOrNull, the wait ends only when exactly one tagged work item exists and it
        // has SUCCEEDED.
        GameDriver.settleUntil { runs().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun aServerUnderMaintenanceOpensTheMaintenanceScreen() {
        GameServer.underMaintenance = true
        try {
            val main = GameDriver.startMain().get()
            // The sequence drains every recorded start until nextStartedActivity returns null, so
            // the maintenance screen may come after other activities.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
            assertTrue(started.toString(), UnderMaintenanceActivity::class.java.name in started)
        } finally {
            GameServer.underMaintenance = false
        }
    }
}
