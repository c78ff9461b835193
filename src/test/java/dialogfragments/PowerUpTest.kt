/*
 * Drives the power-up purchase flows of the running game under Robolectric. GameDriver starts a
 * new life, then the tests tap through either the bank-balance dialog or the bonus bundle dialog.
 * Each test compares the savings stored in the database before and after. Purchases are recorded
 * on BillingClient before a tap and wiped after every test, so whether a tap grants money depends
 * only on what that test recorded.
 */
package dialogfragments

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import fragments.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver
import utils.AppUtils
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PowerUpTest {

    /**
     * Clears the recorded purchases, so a SKU paid in one test cannot be granted in the next.
     */
    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    /**
     * Reads the saved user's savings on a new single-thread executor and blocks until the result
     * arrives. The stored row, not the in-memory user, is what proves that a grant was saved.
     */
    private fun savedSavings(): Float = Executors.newSingleThreadExecutor().submit<Float> {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().findById(GameDriver.user().id)!!.savings
    }.get()

    /** Taps the bank balance and buys the first (cheapest) money power-up of the dialog. */
    private fun buyTheFirstMoneyPowerUp(activity: MainActivity) {
        GameDriver.click(activity.findViewById(R.id.layoutBankBalance))
        GameDriver.settleUntil { GameDriver.shownDialog<PowerUpDialogFragment>(activity) != null }
        val list = GameDriver.shownDialog<PowerUpDialogFragment>(activity)!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerview_boosting)
        GameDriver.settleUntil { list.childCount > 0 }
        GameDriver.click(list.getChildAt(0).findViewById<Button>(R.id.btn_boost))
        GameDriver.settle(20)
    }

    @Test
    fun aBoughtPowerUpIsGrantedOnce() {
        val activity = GameDriver.startNewLife().get()
        val before = savedSavings()
        // Recorded before the tap, so the purchase flow finds this SKU already paid; the test
        // expects it to add 3000 to savings.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "power_up_tier1_72")
        buyTheFirstMoneyPowerUp(activity)
        GameDriver.settleUntil { savedSavings() == before + 3000f }
        // The main screen shows the granted money at once.
        GameDriver.settleUntil { activity.findViewById<TextView>(R.id.savings).text.endsWith(AppUtils.formatNumber(before + 3000f)) }

        // The purchase is consumed: buying again ends cancelled and grants nothing more.
        buyTheFirstMoneyPowerUp(activity)
        // The comparison is exact (delta 0), so a second grant would show as before + 6000.
        assertEquals(before + 3000f, savedSavings(), 0f)
        assertTrue(BillingClient.newBuilder(activity).build()
            .queryPurchases(BillingClient.SkuType.INAPP).purchasesList.isEmpty())
    }

    @Test
    fun theBonusBundleSendsTheUnpaidToVipAndClosesOnTheMainScreen() {
        val activity = GameDriver.startNewLife().get()
        val before = savedSavings()
        // As the assets screen opens it inside the main page when cash is short.
        val dialog = AppDialogBonusPower()
        // The bundle type goes in as the "bundleType" argument. With "buyWithCash100k", the buy
        // button is expected to start BecomeVipActivity.
        dialog.arguments = android.os.Bundle().apply { putString("bundleType", "buyWithCash100k") }
        dialog.show(GameDriver.find<MainFragment>(activity)!!.childFragmentManager, "dialog")
        GameDriver.settle(5)

        GameDriver.click(dialog.requireView().findViewById(R.id.buyButton))
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("BecomeVipActivity"))
        GameDriver.click(dialog.requireView().findViewById(R.id.close))
        assertNull(GameDriver.shownDialog<AppDialogBonusPower>(activity))
        assertEquals(before, savedSavings(), 0f)
    }

    @Test
    fun unpaidAPowerUpIsNotGranted() {
        val activity = GameDriver.startNewLife().get()
        val before = savedSavings()
        // Nothing is recorded on BillingClient here, so the tap finds no purchase and savings must
        // stay where they were.
        buyTheFirstMoneyPowerUp(activity)
        GameDriver.settle(10)
        assertEquals(before, savedSavings(), 0f)
    }

    @Test
    fun aNotificationsPowerUpPackageIsApplied() {
        // The first activity is paused and stopped. The second MainActivity, built with the
        // "notificationObject" extra holding the gift JSON, is then the one whose effect on
        // savings is awaited.
        GameDriver.startNewLife().pause().stop()
        val before = savedSavings()
        val gift = """{"balance":15000,"happiness":0,"health":0,"looks":0,"smarts":0,"title":"Money","type":"powerUp"}"""
        GameDriver.pauseFrames()
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("notificationObject", gift)).setup()
        GameDriver.settleUntil { savedSavings() > before }
    }
}
