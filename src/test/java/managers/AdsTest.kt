/*
 * Tests the VIP gates on ads and the age-up timer through real taps. Each test starts a life with
 * GameDriver and builds every next activity from the intent Robolectric recorded as started,
 * because Robolectric never launches activities itself. Purchases succeed only after
 * BillingClient.recordPurchaseForTest, and the @After hook clears them so each test starts unpaid.
 * Timing rests on settle and settleUntil, which move the paused looper clock and let background
 * tasks finish.
 */
package managers

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.obvivio.simulator.BecomeVipActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.PreBecomeVipActivity
import com.obvivio.simulator.R
import dialogfragments.InterstitialDialogFragment
import dialogfragments.RewardedDialogFragment
import fragments.ActionsFragment
import fragments.ProfileFragment
import fragments.RelationshipsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.GameDriver
import testing.GameDriver.ageUp
import testing.GameDriver.startLife
import utils.StepCounter

/** The VIP gates the ads and timers rest on: unpaid, ads go through the ad stand-in; VIP skips them. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    @Test
    fun theRemoveTimerPitchesVipAndOnlyAPurchaseEndsTheCooldown() {
        val (activity, main) = startLife()
        val ages = GameDriver.user().ages.size
        // A huge step count is saved so that the following age-up starts the cooldown, as the
        // assertion after it checks.
        StepCounter.saveSteps(activity, 1_000_000_000)
        GameDriver.settle()
        ageUp(main)
        // The age-up itself still goes through, and ages grows by exactly one before the timer is
        // expected to run.
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 1 }
        assertTrue(StepCounter.isTimerRunning(activity))
        GameDriver.settle()

        // The timeline's remove-timer button opens the VIP pitch for it (the next-age row keeps
        // the button hidden while the user-guide flag is set; its tap is what is driven here).
        val list = main.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The button sits in the last row. Scrolling there and settling makes the list bind that
        // row; without it, findViewHolderForAdapterPosition returns null and the !! throws.
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        GameDriver.settle(5)
        GameDriver.click(list.findViewHolderForAdapterPosition(last)!!.itemView.findViewById(R.id.removeTimerButton))
        // The tap only records a start request on the main activity, so the pitch is built from
        // that recorded intent.
        val pitch = Robolectric.buildActivity(PreBecomeVipActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("NO ADS", pitch.findViewById<TextView>(R.id.adtag).text.toString())

        // Unpaid, the purchase ends cancelled and the cooldown holds the next tap back.
        val purchase = nextVipScreen(pitch)
        // With no recorded purchase the timer keeps running, so the next age-up is held back and
        // ages stays at ages + 1.
        buy(purchase)
        assertTrue(StepCounter.isTimerRunning(activity))
        ageUp(main)
        GameDriver.settle()
        assertEquals(ages + 1, GameDriver.user().ages.size)

        // A recorded purchase is broadcast; the timeline's receiver ends the cooldown.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "premium_vip_72")
        buy(purchase)
        // Success stops the timer and resets the step count to 0, so this age-up goes through and
        // ages reaches ages + 2.
        assertFalse(StepCounter.isTimerRunning(activity))
        assertEquals(0, StepCounter.getSteps(activity))
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 2 }
    }

    @Test
    fun withNoRewardedVideoTheMiniGameStaysLocked() {
        val (activity, main) = startLife()
        // The offer is shown as a child dialog of the main fragment, under the tag used for the
        // mini-game offer.
        val offer = RewardedDialogFragment()
        offer.show(main.childFragmentManager, "rewardedDialogFragmentTetris")
        GameDriver.settle(5)
        assertTrue(com.elvirio.mediationsdk.a.b())

        // With no video to play, the tap leaves the dialog up, starts no activity and adds no
        // fragment, so the mini-game stays locked.
        GameDriver.click(offer.requireView().findViewById<Button>(R.id.seeAd))
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast())
        assertTrue(offer.dialog!!.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(main.childFragmentManager.fragments.all { it === offer })

        // Closing dismisses the dialog and removes it from the fragment manager, so isAdded turns
        // false.
        GameDriver.click(offer.requireView().findViewById(R.id.close))
        assertFalse(offer.isAdded)
    }

    @Test
    fun unpaidTheBannerAndEveryNthEventsInterstitialGoThroughTheAdStandInVipSkipsBoth() {
        val (activity, _) = startLife()
        // Grown up, so the father offers to spend time together.
        val age = models.Age().apply { this.age = 25 * 12; userId = GameDriver.user().id }
        age.id = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Long> {
            database.AppDatabase.getInstance(activity).ageDao().insert(age)
        }.get()
        // Adding it to the in-memory ages as well lets the running life see the new age without a
        // reload.
        GameDriver.user().ages.add(age)
        val banner = activity.findViewById<View>(R.id.native_ad_container)
        assertTrue(com.elvirio.mediationsdk.a.b())
        assertEquals(View.VISIBLE, banner.visibility)

        // The event counter is primed so that this action is the one that reaches ad_event_count,
        // which brings up the interstitial offer.
        spendTimeWithFather(activity)
        val interstitial = GameDriver.shownDialog<InterstitialDialogFragment>(activity)
        assertNotNull(interstitial)
        // The stand-in has no interstitial to show: the offer stays until closed.
        GameDriver.click(interstitial!!.requireView().findViewById(R.id.seeAd))
        assertTrue(interstitial.dialog!!.isShowing)
        GameDriver.click(interstitial.requireView().findViewById(R.id.close))
        assertFalse(interstitial.isAdded)

        // The remove-ads button leads to the purchase of its own VIP package.
        activity.findViewById<Button>(R.id.removeAds).performClick()
        val pitch = Robolectric.buildActivity(PreBecomeVipActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "premium_vip_72_x1")
        val savings = GameDriver.user().savings
        buy(nextVipScreen(pitch))
        // The welcome bundle: 15000 to the bank.
        GameDriver.settleUntil { GameDriver.user().savings == savings + 15_000f }
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.removeAds).visibility)
        spendTimeWithFather(activity)
        // With VIP, the same event at the ad count shows no interstitial.
        assertNull(GameDriver.shownDialog<InterstitialDialogFragment>(activity))
    }

    /** The pitch's button opens the purchase screen. */
    private fun nextVipScreen(pitch: PreBecomeVipActivity): BecomeVipActivity {
        pitch.findViewById<Button>(R.id.frequently_asked_questions).performClick()
        // The intent is read from the application's shadow, which records starts made through any
        // context.
        return Robolectric.buildActivity(BecomeVipActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    private fun buy(screen: BecomeVipActivity) {
        // becomeVip1 is the first package button. Ten settle steps, about a second of game time,
        // let the purchase flow and its callbacks run out.
        screen.findViewById<Button>(R.id.becomeVip1).performClick()
        GameDriver.settle(10)
    }

    /** Profile → Relationships → the father → Spend time together, as the ad_event_count-th event. */
    private fun spendTimeWithFather(activity: MainActivity) {
        val prefs = activity.getSharedPreferences("com.obvivio.simulator", 0)
        // The counter is set one below ad_event_count, which defaults to 15. The counter becomes
        // 14, the tap brings it to 15, and the final assertion checks that it reached the count.
        prefs.edit().putInt("event_count_activity", prefs.getInt("ad_event_count", 15) - 1).commit()
        // The father's actions page stays open after a first call, so a second call skips the
        // navigation and only taps the action again.
        if (GameDriver.find<ActionsFragment>(activity)?.view == null) {
            // Page 1 of the view pager holds the profile fragment.
            activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
            GameDriver.settle(10)
            GameDriver.click(GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById(R.id.relationships))
            GameDriver.settleUntil { GameDriver.find<RelationshipsFragment>(activity)?.view != null }
            GameDriver.settle(5)
            val rels = GameDriver.find<RelationshipsFragment>(activity)!!
            // The position comes from the same list the fragment builds for its adapter, matched
            // by user id. If the father is absent, indexOfFirst gives -1 and the view-holder
            // lookup fails.
            val father = rels.fillRelationshipsList().indexOfFirst { it is models.User && it.id == GameDriver.user().father!!.id }
            val list = rels.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.scrollToPosition(father)
            GameDriver.settle(5)
            GameDriver.click(list.findViewHolderForAdapterPosition(father)!!.itemView.findViewById(R.id.cellContainer))
            GameDriver.settleUntil { GameDriver.find<ActionsFragment>(activity)?.view != null }
        }
        val actions = GameDriver.find<ActionsFragment>(activity)!!
        // Adapter positions sit one after currentActions indexes, hence the + 1. A missing title
        // makes indexOf give -1, which becomes 0 and fails the assertion below.
        val position = actions.currentActions!!.map { it.title(activity) }.indexOf(activity.getString(R.string.spend_time_together)) + 1
        assertTrue(position > 0)
        val actionList = actions.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        actionList.scrollToPosition(position)
        GameDriver.settle(3)
        GameDriver.click(actionList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cellContainer))
        // Twenty steps, about two seconds of game time, give the event and any interstitial time
        // to appear.
        GameDriver.settle(20)
        assertEquals(prefs.getInt("ad_event_count", 15), prefs.getInt("event_count_activity", 0))
    }
}
