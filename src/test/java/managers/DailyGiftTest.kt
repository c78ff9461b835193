/*
 * Robolectric test of the daily gift dialog across restarts: a fresh life shows no gift, is aged
 * once by a click, relaunches to see the gift, then relaunches again to see it withheld.
 */
package managers

import com.obvivio.simulator.MainActivity
import dialogfragments.DailyGiftDialogFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.GameDriver
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class DailyGiftTest {

    @Test
    fun aLifePastItsFirstMonthIsOfferedTheGiftOnceADay() {
        val game = GameDriver.startNewLife()
        val first = game.get()
        // A newborn gets no gift.
        assertNull(GameDriver.shownDialog<DailyGiftDialogFragment>(first))
        ageUp(first)
        // Written while the first activity is alive, so the next launch starts with -1 in this
        // pref.
        AppUtils.putIntPref(first, "key_daily_notification", -1)
        game.pause().stop().destroy()

        val nextGame = GameDriver.startMain()
        val next = nextGame.get()
        // Waits on the dialog itself rather than a fixed time, then reads back what that launch
        // stored.
        GameDriver.settleUntil { GameDriver.shownDialog<DailyGiftDialogFragment>(next) != null }
        val offeredAt = AppUtils.getIntPref(next, "key_daily_notification")!!
        assertNotNull(offeredAt)

        // The same day, the gift is not offered again.
        nextGame.pause().stop().destroy()
        val again = GameDriver.startMain().get()
        // A plain settle, because no dialog is expected to wait for.
        GameDriver.settle()
        assertNull(GameDriver.shownDialog<DailyGiftDialogFragment>(again))
    }

    private fun ageUp(activity: MainActivity) {
        // The age count before the click lets the wait below end once one new entry appears.
        val before = GameDriver.user().ages.size
        activity.findViewById<android.view.View>(com.obvivio.simulator.R.id.clickableLayout).performClick()
        GameDriver.settleUntil { GameDriver.user().ages.size > before }
        // The host delivers a broadcast sent before a destroy after it; let the age-up's arrive first.
        GameDriver.settle()
    }
}
