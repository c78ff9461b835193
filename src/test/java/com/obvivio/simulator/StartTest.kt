/*
 * Follows the app's launch paths. On a first start the gate goes through the consent screen, which
 * stores the acceptance in shared preferences and opens MainActivity; on later starts
 * MasterActivity skips it. A life created through GameDriver is saved to the database and restored
 * into CurrentUserHolder by the next MainActivity start.
 */
package com.obvivio.simulator

import android.content.Intent
import android.widget.Button
import database.AppDatabase
import managers.CurrentUserHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchAsksForConsentThenOpensTheGame() {
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        // Robolectric records started intents instead of launching them, so the first recorded one
        // must be the consent screen.
        val consent = shadowOf(master).nextStartedActivity
        assertEquals(GDPRDialogActivity::class.java.name, consent.component!!.className)
        assertTrue(master.isFinishing)

        // The consent screen is built with the very intent the gate sent.
        val gdpr = Robolectric.buildActivity(GDPRDialogActivity::class.java, consent).setup().get()
        gdpr.findViewById<Button>(R.id.acceptGDPR).performClick()
        // The flag lives in preferences named after the package, opened with mode 0.
        val prefs = gdpr.getSharedPreferences(gdpr.packageName, 0)
        assertTrue(prefs.getBoolean("accepted_GDPR", false))
        assertEquals(MainActivity::class.java.name, shadowOf(gdpr).nextStartedActivity.component!!.className)

        // Once accepted, the gate goes straight to the game.
        val again = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewLifeIsBornAndResumedOnTheNextStart() {
        val controller = GameDriver.startNewLife("Ada", "Stone")
        val user = GameDriver.user()
        assertEquals("Stone", user.lastName)
        assertTrue(user.ages.isNotEmpty())
        assertNotNull("the parents are made with the life", user.mother ?: user.father)
        val id = user.id
        // Driving the controller through pause, stop and destroy ends the first activity before
        // the next start.
        controller.pause().stop().destroy()

        // The next start finds the saved life in the database and shows it again.
        CurrentUserHolder.currentUser = null
        // The lookup runs on its own thread, and get() blocks until it returns; the saved row must
        // still carry the first name given at creation.
        val saved = Executors.newSingleThreadExecutor().submit<models.User?> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().findById(id)
        }.get()
        assertEquals("Ada", saved!!.firstName)
        GameDriver.startMain()
        // Because the holder was cleared, it can only get this id back from the new start loading
        // the saved life.
        GameDriver.settleUntil { CurrentUserHolder.currentUser?.id == id }
        assertEquals("Ada", GameDriver.user().firstName)
    }
}
