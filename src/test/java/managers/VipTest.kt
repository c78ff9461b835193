/*
 * Tests the purchase screens on their own. Each test builds BecomeVipActivity or
 * PreBecomeVipActivity with an actvityFrom extra, presses the first package button when it buys,
 * and reads VipManager's state, the stored did_buy_premium flag and the broadcasts sent. Purchases
 * exist only after BillingClient.recordPurchaseForTest, and @After clears them so that each test
 * starts unpaid.
 */
package managers

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.obvivio.simulator.BecomeVipActivity
import com.obvivio.simulator.PreBecomeVipActivity
import com.obvivio.simulator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver

@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    private fun openTheVipScreen(): BecomeVipActivity {
        GameDriver.pauseFrames()
        return Robolectric.buildActivity(BecomeVipActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BecomeVipActivity::class.java)
                .putExtra("actvityFrom", "test")).setup().get()
    }

    private fun buyOnTheVipScreen(): BecomeVipActivity {
        val screen = openTheVipScreen()
        screen.findViewById<Button>(R.id.becomeVip1).performClick()
        // Five steps, about half a second of game time, give the purchase flow time to finish.
        GameDriver.settle(5)
        return screen
    }

    @Test
    fun unpaidThePurchaseEndsCancelledAndVipStaysShut() {
        buyOnTheVipScreen()
        // isSupported is nullable, and the !! asserts that a cancelled purchase still set it to
        // false rather than leaving it null.
        assertFalse(VipManager.isSupported!!)
        assertFalse(VipManager.isPremium)
    }

    @Test
    fun aRecordedPurchaseIsAcknowledgedStoredAndBroadcast() {
        // Only premium_vip_72 is recorded, and the first package's purchase finds it.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "premium_vip_72")
        val screen = buyOnTheVipScreen()
        assertTrue(VipManager.isSupported!!)
        val broadcasts = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        assertTrue(broadcasts.contains("became.vip.filter"))
        assertEquals(true, screen.getSharedPreferences("com.obvivio.simulator", 0).getBoolean("did_buy_premium", false))
    }

    @Test
    fun anOwnedPowerUpDoesNotMakeThePlayerVip() {
        // A different product id is recorded here, to show that owning it is not enough for VIP.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "power_up_tier1_72")
        openTheVipScreen()
        // The screen looks at the owned purchases two seconds after it opens.
        GameDriver.settle()
        assertFalse(VipManager.isSupported!!)
    }

    @Test
    fun theOfferSaysWhatItsTagOffers() {
        GameDriver.pauseFrames()
        for ((from, heading) in listOf("Remove Ads X Button" to "Play without ads", "minigames activity" to "Play for free")) {
            val offer = Robolectric.buildActivity(PreBecomeVipActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PreBecomeVipActivity::class.java).putExtra("actvityFrom", from)).setup().get()
            assertEquals(heading, offer.findViewById<TextView>(R.id.heading).text.toString())
        }
    }

    @Test
    fun theGameRestoresARecordedPurchaseOnStart() {
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "premium_vip_72")
        // No purchase screen is opened: starting MainActivity alone brings VIP back from the
        // recorded purchase within startMain's settle.
        GameDriver.startMain()
        assertTrue(VipManager.isSupported!!)
    }
}
