/*
 * Drives the profile page of the game under Robolectric: GameDriver starts a new life, and a test
 * changes the current user, swipes the ViewPager to page 1 and taps cards to open the life status,
 * look picker, achievements and finances screens. The card screens replace ProfileFragment inside
 * ProfileMainFragment's child fragment manager. The helpers therefore find whichever screen is
 * shown there, lay out its RecyclerView at a fixed size to get every row, and run database reads
 * on a worker thread. The last two tests skip the screens and call the money and achievement
 * functions on a user put straight into CurrentUserHolder.
 */
package fragments

import achievements.ui.AchievementsFragment
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.achievements2.AchievementStore
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import custom.CustomVipButton
import database.AppDatabase
import dialogfragments.AppDialogBonusPower
import dialogfragments.CustomLifeDialogFragment
import managers.CurrentUserHolder
import managers.EventSaveTask
import models.Age
import models.Asset
import models.Breed
import models.Event
import models.Occupation
import models.Pet
import models.User
import models.YearMonth
import models.getCharacterPrefix
import models.getLiabilityAmount
import models.getMonthlyOutflowAmount
import models.getNetWorth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.GameDriver
import utils.AppUtils
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * The current life and the new-life dialog's "showing" flag are statics of the game: tasks
     * left running by an earlier test may still open that dialog on their own, finished screen.
     * They are let finish and neither is carried into these tests.
     */
    @Before
    @After
    fun noCurrentLife() {
        GameDriver.settle(30)
        // The field is static, so setBoolean takes null as its receiver; isAccessible lets it be
        // written whatever its visibility.
        CustomLifeDialogFragment::class.java.getDeclaredField("isDialogShowing").apply { isAccessible = true }.setBoolean(null, false)
        CurrentUserHolder.currentUser = null
    }

    /** A new life, then the user swipes to the profile page. [prepare] changes the life first. */
    private fun openProfile(prepare: (User) -> Unit = {}): MainActivity {
        val activity = GameDriver.startNewLife().get()
        // prepare runs before the swipe, so the profile page is first built from the changed life.
        prepare(GameDriver.user())
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        GameDriver.settleUntil { GameDriver.find<ProfileFragment>(activity)?.view != null }
        return activity
    }

    /**
     * Returns the screen the profile currently shows: ProfileFragment until a card is tapped, and
     * the card's screen afterwards.
     */
    private fun shown(activity: MainActivity): Fragment? =
        AppUtils.findSecondaryFragment(GameDriver.find<ProfileMainFragment>(activity)!!.childFragmentManager)

    /** Taps a card of the profile screen and returns the screen it opens. */
    private fun openCard(activity: MainActivity, card: Int): Fragment {
        GameDriver.click((shown(activity) as ProfileFragment).requireView().findViewById(card))
        // Waits for both the change of screen and its view, since a fragment can be attached
        // before its view exists.
        GameDriver.settleUntil { shown(activity) !is ProfileFragment && shown(activity)?.view != null }
        return shown(activity)!!
    }

    /** The rows of a card's list, all laid out. */
    private fun rows(screen: Fragment): List<View> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView only creates views for rows that fit, so the list gets a tall exact size of
        // 1080 by 6000 pixels; rows below that height would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no row has that title, which fails the test.
     */
    private fun row(rows: List<View>, title: String): View =
        rows.first { it.findViewById<TextView>(R.id.title)?.text == title }

    private fun amount(rows: List<View>, title: String) = row(rows, title).findViewById<TextView>(R.id.amount).text.toString()

    /**
     * Blocks on a fresh worker thread because Room refuses queries on the main thread, where the
     * test runs.
     */
    private fun <T> inBackground(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    /**
     * originalPrice stays 10000 whatever the price; the finance tests expect a loan on it to total
     * 11000 and cost 183.33 a month, which is 11000 over 60 months.
     */
    private fun car(price: Float, onLoan: Boolean, ownedSince: YearMonth?) = Asset().apply {
        name = "Family Sedan"; type = "car"; this.price = price; originalPrice = 10000f
        isLoan = onLoan; userId = 1; dateWhenOwned = ownedSince
    }

    private fun relative(gender: Int) = User().apply { this.gender = gender; firstName = "Kim" }

    private fun house() = Asset().apply {
        name = "Town House"; type = "house"; price = 100000f; originalPrice = 100000f; userId = 1
    }

    @Test
    fun theOverviewShowsTheLifeItsRelativesPetsJobHomeAndMoney() {
        val activity = openProfile { user ->
            user.ages.last().age = 20 * 12
            user.happiness = 72.9f
            user.savings = 5000f
            user.siblings = mutableListOf(relative(2), relative(1), relative(2))
            user.occupation = Occupation().apply { title = "baker"; iconId = "ic_pie" }
            user.assets.add(house())
            user.pets.add(Pet().apply { name = "Rex"; breed = Breed().apply { icon = "ic_bulldog_red_vip" } })
        }
        val view = (shown(activity) as ProfileFragment).requireView()

        assertTrue(view.findViewById<TextView>(R.id.nameAge).text.startsWith("Ada Stone 20 years"))
        // 72.9 shows as 72%, cut off rather than rounded.
        assertEquals("72%", view.findViewById<View>(R.id.happinessUserParam).findViewById<TextView>(R.id.textLevel).text)
        val relatives = view.findViewById<LinearLayout>(R.id.relationshipsLinearLayout)
        assertEquals("the parents and the first two of three siblings", 4, relatives.childCount)
        // Children 0 and 1 are the parents; child 2 is the first sibling, gender 2, shown as
        // Brother, and child 3 is the gender-1 sibling, shown as Sister.
        assertEquals("Brother", relatives.getChildAt(2).findViewById<TextView>(R.id.text).text)
        assertEquals("Sister", relatives.getChildAt(3).findViewById<TextView>(R.id.text).text)
        assertEquals(1, view.findViewById<LinearLayout>(R.id.petsLinearLayout).childCount)
        assertEquals("baker", view.findViewById<TextView>(R.id.occupationName).text.trim())
        assertEquals("Town House", view.findViewById<TextView>(R.id.assetName).text)
        assertEquals("$ 5,000", view.findViewById<TextView>(R.id.bankBalance).text)
        // 5000 of savings plus the 100000 house; the pet and the job add nothing.
        assertEquals("$ 105,000", view.findViewById<TextView>(R.id.netWorth).text)
    }

    @Test
    fun lifeStatusListsTheStatsAndALowStatOpensTheBoostDialog() {
        val activity = openProfile { it.happiness = 80f; it.health = 10f }
        val rows = rows(openCard(activity, R.id.lifeStatus))
        // Five stats; Health's bar shows its value of 10 directly.
        assertEquals(5, rows.size)
        assertEquals(10, row(rows, "Health").findViewById<ProgressBar>(R.id.progressLevel).progress)

        GameDriver.click(row(rows, "Happiness"))
        assertNull("a good stat needs no boost", GameDriver.shownDialog<AppDialogBonusPower>(activity))
        GameDriver.click(row(rows, "Health"))
        // Health at 10 opens the boost dialog, and its bundleType argument names the stat.
        val dialog = GameDriver.shownDialog<AppDialogBonusPower>(activity)!!
        assertEquals("health", dialog.requireArguments().getString("bundleType"))
    }

    @Test
    fun aChosenLookIsSavedAndAVipItemStaysLockedUnpaid() {
        val activity = openProfile()
        val screen = openCard(activity, R.id.profilePicture) as CharactersCategoriesFragment
        GameDriver.click(screen.requireView().findViewById(R.id.hats_btn))
        val item = CharactersItemHolder.charactersItem!!
        assertEquals(View.VISIBLE, item.visibility)

        // Three steps forward reach a hat that shows the VIP button and hides the choose button;
        // one step back goes to a free one.
        repeat(3) { GameDriver.click(item.findViewById(R.id.next_btn)) }
        assertEquals("the VIP hat is locked", View.VISIBLE, item.findViewById<CustomVipButton>(R.id.positiveVip).visibility)
        assertEquals(View.INVISIBLE, item.findViewById<View>(R.id.choose_look_btn).visibility)

        GameDriver.click(item.findViewById(R.id.previous_btn))
        GameDriver.click(item.findViewById(R.id.choose_look_btn))
        // Choosing on the item, then confirming on the screen, saves the look and returns to the
        // profile.
        GameDriver.click(screen.requireView().findViewById(R.id.btn_choose_look))
        GameDriver.settleUntil { shown(activity) is ProfileFragment }

        // The saved name starts with the user's character prefix, so it is computed here rather
        // than written out.
        val hat = GameDriver.user().getCharacterPrefix(activity) + "_hat_2"
        val saved = inBackground { AppDatabase.getInstance(activity).userDao().findById(GameDriver.user().id) }
        assertEquals(hat, saved!!.hatImage)
    }

    @Test
    fun aJobTakenInTheGameShowsAsAchieved() {
        val activity = openProfile()
        val user = GameDriver.user()
        // The baker job is taken from the stored occupations by its icon, so it is a real row.
        user.occupation = inBackground { AppDatabase.getInstance(activity).occupationDao().getAll().first { it.iconId == "ic_pie" } }
        val event = Event().apply { type = "work"; actionType = "apply_job"; description = "You are a baker"; ageId = user.ages.last().id }
        EventSaveTask(activity, user, event).execute()
        // EventSaveTask runs asynchronously; the test polls the store until the job's achievement
        // is set.
        GameDriver.settleUntil { AchievementStore().getAchievements()?.get("get_a_job_baker") == true }

        val rows = rows(openCard(activity, R.id.achievements) as AchievementsFragment)
        assertEquals("the header and every achievement", 24, rows.size)
        assertEquals(View.VISIBLE, row(rows, "Baker").findViewById<ImageView>(R.id.ic_checked).visibility)
        assertEquals(View.GONE, row(rows, "Dentist").findViewById<ImageView>(R.id.ic_checked).visibility)
    }

    @Test
    fun financesShowTheLifesMoneyLoansAndAssets() {
        val activity = openProfile { user ->
            user.savings = 5000f
            user.salary = 24000f
            user.assets.add(car(9000f, true, null))
            user.assets.add(house())
        }
        val rows = rows(openCard(activity, R.id.finances))
        // 5000 + (9000 − 11000) + 100000 = 103000: with no purchase date nothing of the loan is
        // repaid, so the car counts as its price less the full 11000.
        assertEquals("$ 103,000", amount(rows, "Net worth"))
        assertEquals("$ 5,000", amount(rows, "Bank balance"))
        assertEquals("$ 24,000", amount(rows, "Income"))
        assertEquals("$ 11,000", amount(rows, "Liability"))
        // 11000 over 60 months; the house has no loan and costs nothing monthly.
        assertEquals("$ 183.33", amount(rows, "Monthly outflow"))
        // Assets are the prices alone: 9000 + 100000.
        assertEquals("$ 109,000", amount(rows, "Assets"))
    }

    @Test
    fun aLoanIsPaidDownMonthByMonthAndPaidOffAssetsCostNothing() {
        // Born in year 0, month 0; now 30 years old. The car was bought on a five-year loan two years ago.
        CurrentUserHolder.currentUser = User().apply {
            dateOfBirth = YearMonth(0, 0)
            ages.add(Age().apply { age = 30 * 12 })
            savings = 1000f
            assets.add(car(9000f, true, YearMonth(28, 0)))
            assets.add(house())
        }
        val user = CurrentUserHolder.currentUser!!
        // 11000 to repay at 183.33 a month: 24 months leave 6600.
        assertEquals(6600f, user.getLiabilityAmount(), 0.1f)
        // 1000 + (9000 − 6600) + 100000 = 103400: the car counts at its price less what is still
        // owed.
        assertEquals(1000f + (9000f - 6600f) + 100000f, user.getNetWorth(), 0.1f)
        assertEquals("only the loan costs each month", 183.33f, user.getMonthlyOutflowAmount(), 0.01f)

        // Bought ten years ago: the loan is repaid and the balance stops at zero.
        user.assets[0].dateWhenOwned = YearMonth(20, 0)
        assertEquals(0f, user.getLiabilityAmount(), 0f)
        // Bought at year 20 and now at year 30: 120 months × 183.33 is 22000, past the 11000, so
        // nothing is owed and the car counts at its full 9000.
        assertEquals(1000f + 9000f + 100000f, user.getNetWorth(), 0.1f)
    }

    @Test
    fun anAchievementIsRecordedOnceItsEventIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        val user = User().apply { ages.add(Age()); assets.add(car(9000f, false, null)) }
        CurrentUserHolder.currentUser = user
        // A car bought outright is not yet an achievement; the flag is set only once the asset
        // event is saved.
        assertFalse(AchievementStore().getAchievements()!!["own_a_car"]!!)

        EventSaveTask(context, user, Event().apply { type = "asset"; description = "You bought a car" })
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        GameDriver.settleUntil { AchievementStore().getAchievements()!!["own_a_car"] == true }
        val stored = AchievementStore().getAchievements()!!
        assertFalse("only what the life has done", stored["own_a_house"]!!)
        assertFalse(stored["have_a_child"]!!)
    }
}
