/*
 * Exercises buying, paying off, repairing, living in and selling assets through the real screens.
 * newLifeAged starts a life with a saved age, savings and salary, then moves to the profile page.
 * giveAsset hands a dealer's asset straight to the user. The open helpers tap through Profile →
 * Assets → an asset's actions. Every database read and write goes through inBackground. The tests
 * check both the in-memory user from GameDriver and rows read back with savedAsset. The numbers
 * asserted below imply a sedan price of 18,000 and an apartment price of 90,000.
 */
package fragments

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.AppDialogBonusPower
import dialogfragments.AppDialogFragment
import dialogfragments.DealersDialogFragment
import dialogfragments.InfoDialogFragment
import managers.UserGenerator
import models.Age
import models.Asset
import models.incrementYear
import models.loanBalance
import models.repairPercentageAndCost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import dialogfragments.CustomLifeDialogFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.GameDriver
import testing.GameDriver.closeInfo
import testing.GameDriver.laidOut
import testing.GameDriver.pressFirstButton
import testing.GameDriver.rowViews
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AssetsTest {

    /** A new-life dialog that an earlier test's late task showed is never dismissed; clear its open flag. */
    @Before
    fun clearNewLifeDialogFlag() {
        // Called on a fresh instance that was never shown; runCatching swallows whatever dismiss
        // throws.
        runCatching { CustomLifeDialogFragment().dismiss() }
    }

    /**
     * Each call makes a new single-thread executor and blocks on get(), so the work runs off the
     * main thread while the test waits. A failure inside the work comes back wrapped in an
     * ExecutionException.
     */
    private fun <T> inBackground(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    /** A new life grown to [years] (a saved age, as an age-up makes it) with the given savings and salary. */
    private fun newLifeAged(years: Int, savings: Float, salary: Float = 0f): MainActivity {
        // A late task of an earlier test may show its new-life dialog and leave the open flag set: start again.
        val activity = try { GameDriver.startNewLife() } catch (e: IllegalStateException) {
            clearNewLifeDialogFlag()
            GameDriver.startNewLife()
        }.get()
        val user = GameDriver.user()
        user.savings = savings
        user.salary = salary
        inBackground {
            val db = AppDatabase.getDatabase(activity)
            // Ages are stored in months, so 25 years becomes 300.
            val age = Age().also { it.age = years * 12 }
            // The inserted row's id is set on the Age before it joins user.ages, so that copy
            // carries the database id.
            age.id = db.ageDao().insertWithUserId(age, user.id)
            user.ages.add(age)
            db.userDao().update(user)
        }
        // Page 1 of the ViewPager is where ProfileFragment is found; its onResume is then invoked
        // directly once the pager has settled.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        GameDriver.settle(10)
        GameDriver.find<ProfileFragment>(activity)!!.onResume()
        return activity
    }

    /** Hands a dealer's asset to the user, as a purchase would, with the given condition. */
    private fun giveAsset(activity: MainActivity, name: String, condition: Float = 100f): Asset {
        val user = GameDriver.user()
        return inBackground {
            val dao = AppDatabase.getDatabase(activity).assetDao()
            // A dealer's stock is the set of assets with this name and no owner; first throws
            // NoSuchElementException when none is left.
            val asset = dao.getAll().first { it.name == name && it.userId == null }
            asset.userId = user.id
            asset.dateWhenOwned = UserGenerator.getBirthYearMonthOrDefault()
            asset.condition = condition
            dao.update(asset)
            // The asset is also added to the in-memory user, so GameDriver.user() sees it without
            // a reload.
            user.assets.add(asset)
            asset
        }
    }

    private fun openMyAssets(activity: MainActivity): MyAssetsFragment {
        GameDriver.click(GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById<View>(R.id.assets))
        GameDriver.settle()
        return GameDriver.find<MyAssetsFragment>(activity)!!
    }

    /** Profile → Assets → add → asset type row [typeRow] → first dealer: the dealer's assets. */
    private fun openDealer(activity: MainActivity, typeRow: Int): AssetsFragment {
        // Row 0 of My Assets holds the add button.
        GameDriver.click(laidOut(openMyAssets(activity)).getChildAt(0).findViewById(R.id.addButton))
        GameDriver.settle()
        // In these tests, typeRow 2 leads to the car dealers and typeRow 1 to the home dealers.
        GameDriver.click(laidOut(GameDriver.find<AssetShopTypeFragment>(activity)!!).getChildAt(typeRow).findViewById(R.id.cellContainer))
        GameDriver.settle()
        val dealers = GameDriver.shownDialog<DealersDialogFragment>(activity)!!
        GameDriver.click(dealers.requireView().findViewById<Button>(R.id.positive))
        GameDriver.settle()
        return GameDriver.find<AssetsFragment>(activity)!!
    }

    /**
     * Matches on the row's assetTitle text. Rows without that view fail the match through the safe
     * call, and first throws if no row matches.
     */
    private fun assetRow(rv: RecyclerView, name: String): View =
        rowViews(rv).first { it.findViewById<TextView>(R.id.assetTitle)?.text == name }

    /** On the asset's actions screen, taps [action] and confirms it. */
    private fun runAction(activity: MainActivity, action: AssetAction) {
        val actions = GameDriver.find<AssetActionsFragment>(activity)!!
        val rv = laidOut(actions)
        // Action rows are matched by the localized title from AssetAction.title, so the lookup
        // follows the app's strings.
        val row = rowViews(rv).first { it.findViewById<TextView>(R.id.title)?.text == action.title(activity) }
        GameDriver.click(row.findViewById(R.id.cellContainer))
        GameDriver.settle()
        pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
    }

    private fun openAssetActions(activity: MainActivity, name: String) {
        val rv = laidOut(openMyAssets(activity))
        GameDriver.click(assetRow(rv, name).findViewById(R.id.cellContainer))
        GameDriver.settle()
    }

    /**
     * Reads the row afresh from the database, so the result reflects what the game saved rather
     * than the in-memory asset.
     */
    private fun savedAsset(activity: MainActivity, id: Long): Asset =
        inBackground { AppDatabase.getDatabase(activity).assetDao().getAll().first { it.id == id } }

    @Test
    fun myAssetsListsWhatTheUserOwns() {
        val activity = newLifeAged(25, 0f)
        giveAsset(activity, "Family Sedan")
        val rv = laidOut(openMyAssets(activity))
        assertNotNull(assetRow(rv, "Family Sedan"))
        // Header, "living with the parents" (no home yet), then the car.
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun buyingACarWithCashMakesItTheUsers() {
        val activity = newLifeAged(25, 50_000f)
        val rv = laidOut(openDealer(activity, 2))
        GameDriver.click(assetRow(rv, "Family Sedan").findViewById(R.id.buy))
        pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        assertTrue(closeInfo(activity).contains("Family Sedan"))
        GameDriver.settle()
        val car = GameDriver.user().assets.single()
        assertEquals("Family Sedan", car.name)
        assertFalse(car.isLoan)
        // 50,000 − 32,000: paying cash takes the sedan's 18,000 out of savings.
        assertEquals(32_000f, GameDriver.user().savings, 0.01f)
        assertEquals(GameDriver.user().id, savedAsset(activity, car.id).userId)
    }

    @Test
    fun tooLittleCashOffersTheBonusAndBuysNothing() {
        val activity = newLifeAged(25, 1_000f)
        val rv = laidOut(openDealer(activity, 2))
        GameDriver.click(assetRow(rv, "Family Sedan").findViewById(R.id.buy))
        pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        assertNotNull(GameDriver.shownDialog<AppDialogBonusPower>(activity))
        assertTrue(GameDriver.user().assets.isEmpty())
        assertEquals(1_000f, GameDriver.user().savings, 0.01f)
    }

    @Test
    fun aLoanIsPaidOffFromSavingsAtItsBalance() {
        val activity = newLifeAged(30, 200_000f, salary = 60_000f)
        val rv = laidOut(openDealer(activity, 1))
        GameDriver.click(assetRow(rv, "Small Apartment").findViewById(R.id.applyLoan))
        pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        closeInfo(activity)
        GameDriver.settle()
        val home = GameDriver.user().assets.single()
        assertTrue(home.isLoan)
        // The loan is the original price plus 10 %, nothing paid yet.
        assertEquals(99_000f, home.loanBalance, 0.01f)
        // 90,000 × 1.1 gives the 99,000 above, and buying on a loan leaves savings untouched.
        assertEquals(200_000f, GameDriver.user().savings, 0.01f)

        // Popping the whole back stack of the profile's child manager returns to the profile root,
        // so openMyAssets can tap the Assets card again.
        GameDriver.find<ProfileMainFragment>(activity)!!.childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        GameDriver.settle()
        openAssetActions(activity, "Small Apartment")
        runAction(activity, AssetAction.PAY_LOAN)
        closeInfo(activity)
        // 200,000 − 99,000 = 101,000: the whole loan balance comes out of savings.
        assertEquals(101_000f, GameDriver.user().savings, 0.01f)
        assertFalse(savedAsset(activity, home.id).isLoan)
        // The payment is told in the current year of the timeline.
        val thisYear = GameDriver.user().ages.last().id
        // user.ages.last() is the Age that newLifeAged inserted, so its id selects that year's
        // events.
        assertTrue(inBackground { AppDatabase.getDatabase(activity).eventDao().findAllByAgeId(thisYear) }
            .any { it.actionType == "asset_pay_loan" })
    }

    @Test
    fun sellingTheCarKeepsTheHome() {
        val activity = newLifeAged(30, 0f)
        val home = giveAsset(activity, "Small Apartment")
        giveAsset(activity, "Family Sedan")
        openAssetActions(activity, "Small Apartment")
        // Living in the home first sets livesInAssetId, which selling the car must leave in place.
        runAction(activity, AssetAction.LIVE_HERE)
        closeInfo(activity)
        GameDriver.find<ProfileMainFragment>(activity)!!.childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        GameDriver.settle()
        openAssetActions(activity, "Family Sedan")
        runAction(activity, AssetAction.SELL)
        closeInfo(activity)
        assertEquals(home.id, GameDriver.user().livesInAssetId)
    }

    @Test
    fun aNewCarIsRepairedForItsCost() {
        val activity = newLifeAged(30, 100_000f)
        val car = giveAsset(activity, "Family Sedan", condition = 80f)
        // Owned for under a year: the cost is divided by an age of at least one.
        assertEquals(18_000f * 20f / 80f, car.repairPercentageAndCost.second, 0.01f)
        openAssetActions(activity, "Family Sedan")
        runAction(activity, AssetAction.REPAIR)
        closeInfo(activity)
        // The repair cost is 18,000 × 20 / 80 = 4,500, so savings go from 100,000 to 95,500.
        assertEquals(95_500f, GameDriver.user().savings, 0.01f)
        assertEquals(100f, savedAsset(activity, car.id).condition, 0.01f)
    }

    @Test
    fun anOwnedHomeIsLivedInRepairedAndSoldAtItsDepreciatedPrice() {
        val activity = newLifeAged(30, 100_000f)
        val home = giveAsset(activity, "Small Apartment", condition = 80f)
        // Repair cost of a home: price × missing condition / condition.
        assertEquals(90_000f * 20f / 80f, home.repairPercentageAndCost.second, 0.01f)
        openAssetActions(activity, "Small Apartment")

        runAction(activity, AssetAction.LIVE_HERE)
        closeInfo(activity)
        assertEquals(home.id, GameDriver.user().livesInAssetId)

        runAction(activity, AssetAction.REPAIR)
        closeInfo(activity)
        // 90,000 × 20 / 80 = 22,500 is spent, and 100,000 − 22,500 = 77,500.
        assertEquals(77_500f, GameDriver.user().savings, 0.01f)
        val repaired = savedAsset(activity, home.id)
        assertEquals(100f, repaired.condition, 0.01f)
        // The expected price of 112,500 is the 90,000 list price plus the 22,500 paid for the
        // repair.
        assertEquals(112_500f, repaired.price, 0.01f)

        // Wear from an age-up lowers the price the home sells for.
        val worn = savedAsset(activity, home.id)
        // incrementYear is applied off the main thread to a copy read back from the database.
        inBackground { worn.incrementYear(activity) }
        assertTrue(worn.price < 112_500f)
        GameDriver.find<ProfileMainFragment>(activity)!!.childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        GameDriver.settle()
        openAssetActions(activity, "Small Apartment")
        runAction(activity, AssetAction.SELL)
        closeInfo(activity)
        // The sale is expected to pay the worn price on top of the 77,500 left after the repair.
        assertEquals(77_500f + worn.price, GameDriver.user().savings, 0.01f)
        // A null userId is what giveAsset treats as a dealer's stock. Selling the home the user
        // lived in also clears livesInAssetId.
        assertNull(savedAsset(activity, home.id).userId)
        assertNull(GameDriver.user().livesInAssetId)
    }
}
