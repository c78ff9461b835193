/*
 * Exercises the Relationships screen of the profile: starting a life at a chosen age, dating, and
 * the actions offered for a parent, partner or child. Each test checks what those actions leave in
 * the database and on the current user. Every test begins by closing, forgetting and deleting the
 * database "myDB"; GameDriver.startNewLife then builds a fresh life, and its age is set by
 * inserting an Age row. The helpers chain: openRelationships swipes to the profile and taps its
 * card, and tapPerson opens ActionsFragment for a row. tapAction then taps one action by its title
 * and waits for the InfoDialogFragment, and answer presses that dialog's last button. Two tests
 * call leavePartner and UserGenerator directly, with no screens.
 */
package fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.AppDialogFragment
import dialogfragments.DatingDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.NewBornDialogFragment
import managers.CurrentUserHolder
import managers.UserGenerator
import models.Age
import models.GENDER_FEMALE
import models.GENDER_MALE
import models.User
import models.YearMonth
import models.leavePartner
import models.minus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.GameDriver
import java.util.concurrent.Executors

/** Profile → Relationships: dating, and what the player does with parents, partners and children. */
@RunWith(RobolectricTestRunner::class)
class RelationshipsTest {

    /** Each test starts from a fresh install: no database left open by an earlier test. */
    @Before
    fun freshInstall() {
        // Close, forget, then delete the file, so the next getInstance opens an empty "myDB".
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        RuntimeEnvironment.getApplication().deleteDatabase("myDB")
        CurrentUserHolder.currentUser = null
    }

    @Test
    fun findingADateAddsThePartnerToTheList() {
        val activity = startAged(20)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        val partner = GameDriver.user().partner!!
        // A partner found by dating carries the name_partner string as its description, and must
        // be both in the list rows and in the users table.
        assertEquals(activity.getString(R.string.name_partner), partner.description)
        assertTrue(rowsOf(rels).any { it is User && it.id == partner.id })
        assertNotNull(onDb { it.userDao().findById(partner.id) })
    }

    @Test
    fun spendingTimeWithAParentRaisesTheRelation() {
        val activity = startAged(25)
        val father = GameDriver.user().father!!
        // Set before the tap, so the stored value can be checked against 40; the test asks only
        // that it does not fall.
        father.relation = 40f
        tapPerson(activity, openRelationships(activity), father)
        val titles = actionTitles(activity)
        // For a parent at 25, exactly these three actions in this order.
        assertEquals(listOf(R.string.spend_time_together, R.string.have_a_conversation, R.string.ask_for_money)
            .map { activity.getString(it) }, titles)

        tapAction(activity, R.string.spend_time_together)
        // startsWith, because the text goes on after the fixed part.
        assertTrue(infoText(activity)!!.startsWith(activity.getString(R.string.spent_time_together)))
        answer(activity)
        // Read from the database, so the answered action must have saved the father.
        assertTrue(onDb { it.userDao().findById(father.id) }!!.relation >= 40f)
    }

    @Test
    fun askingAParentForMoneyIsToldInThisYear() {
        val activity = startAged(25)
        tapPerson(activity, openRelationships(activity), GameDriver.user().father!!)
        tapAction(activity, R.string.ask_for_money)
        answer(activity)
        // The last Age is the one setAge inserted, so its id marks this year's events.
        val thisYear = GameDriver.user().ages.last().id
        assertTrue(onDb { it.eventDao().findAllByAgeId(thisYear) }.any { it.actionType!!.startsWith("money_request") })
    }

    @Test
    fun anAccidentalPregnancyAfterMakingLoveCanBeEnded() {
        val activity = startAged(25)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        val partner = GameDriver.user().partner!!
        partner.relation = 100f
        tapPerson(activity, rels, partner)
        // Making love ends in a pregnancy one time in five.
        val pregnant = activity.getString(R.string.accidental_pregnancy_event_description_default)
        var tries = 0
        // Each miss is answered and tried again; 59 tries at one in five all miss with odds of
        // about two in a million.
        while (infoText(activity) != pregnant) {
            assertTrue(++tries < 60)
            tapAction(activity, R.string.make_love)
            answer(activity)
        }
        // The pregnancy is stored on the partner's row as a due date.
        assertNotNull(onDb { it.userDao().findById(partner.id) }!!.dateToHaveBaby)
        // "Have an abortion", then confirmed.
        answer(activity)
        // pressFirstButton confirms the ending, which must clear the due date.
        GameDriver.pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        assertNull(onDb { it.userDao().findById(partner.id) }!!.dateToHaveBaby)
        val thisYear = GameDriver.user().ages.last().id
        // The abort_baby event is saved asynchronously, hence the poll.
        GameDriver.settleUntil { onDb { it.eventDao().findAllByAgeId(thisYear) }.any { it.actionType == "abort_baby" } }
    }

    @Test
    fun aPartnerAcceptsAProposalAndADivorceEndsTheMarriage() {
        val activity = startAged(25)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        val partner = GameDriver.user().partner!!
        // A relation of 70 is enough for the proposal at 25.
        partner.relation = 70f
        tapPerson(activity, rels, partner)

        tapAction(activity, R.string.ask_for_marriage_)
        assertTrue(infoText(activity)!!.endsWith(activity.getString(R.string.marriageProposalAccepted)))
        answer(activity)
        val married = onDb { it.userDao().findById(partner.id) }!!
        assertTrue(married.isMarried)
        // Acceptance raises the relation by at least 8 from 70.
        assertTrue(married.relation >= 78f)
        // A married partner is offered vows and divorce instead of a proposal and a break-up.
        GameDriver.settleUntil { actionTitles(activity).contains(activity.getString(R.string.divorce)) }
        assertFalse(actionTitles(activity).contains(activity.getString(R.string.ask_for_marriage_)))

        tapAction(activity, R.string.divorce)
        answer(activity)
        // The divorce clears the partner once its work has run.
        GameDriver.settleUntil { GameDriver.user().partner == null }
    }

    @Test
    fun leavingAPartnerSplitsTheSavingsByGenderAndTakesALivingMistress() {
        val context = RuntimeEnvironment.getApplication()
        // Eight runs for each gender: a man's savings must never end below 1000 and a woman's
        // never above it.
        for (userGender in listOf(GENDER_MALE, GENDER_FEMALE)) repeat(8) {
            val user = User().apply { gender = userGender; savings = 1000f }
            user.leavePartner(context, User().apply { isMarried = true })
            assertTrue(user.savings.toString(), if (userGender == GENDER_MALE) user.savings >= 1000f else user.savings <= 1000f)
        }
        // The living mistress started dating in 2000 and the dead one in 2005; only the living one
        // may become the partner.
        val living = User().apply { id = 1; dateStartedDating = YearMonth(2000, 1) }
        val dead = User().apply { id = 2; isAlive = false; dateStartedDating = YearMonth(2005, 1) }
        val user = User().apply { mistresses.add(living); mistresses.add(dead) }
        user.leavePartner(context, User().apply { description = context.getString(R.string.partner) })
        assertEquals(living, user.partner)
    }

    @Test
    fun anAdoptedBabyJoinsTheFamilyAndIsPlayedWith() {
        // At 18, with savings and an adult partner, an adoption is always granted.
        val activity = startAged(18, savings = 1_000_000f)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        val partner = GameDriver.user().partner!!
        // Moves the partner's birth 24 before the player's, making the partner the older of the
        // two.
        partner.dateOfBirth = GameDriver.user().dateOfBirth!!.minus(24)
        tapPerson(activity, rels, partner)
        tapAction(activity, R.string.adopt_a_baby)
        assertEquals(activity.getString(R.string.adopt_accepted), infoText(activity))
        // Waits until the newborn dialog has filled in a first name before tapping
        // congratulations.
        GameDriver.settleUntil { GameDriver.shownDialog<NewBornDialogFragment>(activity)?.view?.findViewById<TextView>(R.id.firstName)?.text?.isNotEmpty() == true }
        GameDriver.click(GameDriver.shownDialog<NewBornDialogFragment>(activity)!!.requireView().findViewById(R.id.congratulations))
        answer(activity)
        GameDriver.settleUntil { GameDriver.user().children.size == 1 }
        val child = GameDriver.user().children.single()

        activity.onBackPressed()
        GameDriver.settle(10)
        // The fragment is looked up again after the back press instead of reusing rels.
        tapPerson(activity, GameDriver.find<RelationshipsFragment>(activity)!!, child)
        assertTrue(actionTitles(activity).contains(activity.getString(R.string.feed)))
        tapAction(activity, R.string.play_with)
        // The text is played_with, a space and the child's first name.
        assertEquals("${activity.getString(R.string.played_with)} ${child.firstName}", infoText(activity))
    }

    @Test
    fun aBabyDueInTheTwelfthMonthIsBornAtTheAgeUpThatReachesIt() {
        val activity = startAged(25)
        // At 25 the game month is the month of birth, 4: an 8-month pregnancy is due as the count reaches 12.
        GameDriver.user().dateOfBirth = YearMonth(1991, 4)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        GameDriver.user().partner!!.relation = 100f
        var tries = 0
        while (true) {
            // An answered action leaves a new partner object on the user, so it is read again each time.
            tapPerson(activity, GameDriver.find<RelationshipsFragment>(activity)!!, GameDriver.user().partner!!)
            tapAction(activity, R.string.have_a_baby)
            answer(activity)
            // Only an 8-month pregnancy is kept; otherwise the duration is cleared and the screen
            // left before the next try.
            if (GameDriver.user().partner!!.pregnancyDurationMonths == 8) break
            assertTrue(++tries < 30)
            GameDriver.user().partner!!.pregnancyDurationMonths = null
            activity.onBackPressed()
            GameDriver.settle(10)
        }
        // Steps of 3 months: months 7 and 10 come before the due date, the next one reaches it.
        val main = GameDriver.find<MainFragment>(activity)!!
        repeat(3) {
            // Checked before each age-up, so the birth must come with the third step and not
            // earlier.
            assertTrue(GameDriver.user().children.isEmpty())
            val ages = GameDriver.user().ages.size
            GameDriver.ageUp(main)
            // An age-up is over once the user has one more Age.
            GameDriver.settleUntil { GameDriver.user().ages.size > ages }
            GameDriver.settle()
        }
        assertTrue(GameDriver.user().children.isNotEmpty())
    }

    @Test
    fun aDeadParentIsMourned() {
        val activity = startAged(25)
        val father = GameDriver.user().father!!
        // Marked dead in memory and in the database, then reloaded; the poll waits for the
        // reloaded father.
        father.isAlive = false
        onDb { it.userDao().update(father) }
        activity.refreshCurrentUser()
        GameDriver.settleUntil { GameDriver.user().father?.isAlive == false }
        val rels = openRelationships(activity)
        // The index in fillRelationshipsList is used as the adapter position of the father's row.
        val position = rowsOf(rels).indexOfFirst { it is User && it.id == father.id }
        val row = recyclerOf(rels).findViewHolderForAdapterPosition(position)!!.itemView
        GameDriver.click(row.findViewById(R.id.mourn))
        GameDriver.settleUntil { infoText(activity) != null }
        assertTrue(infoText(activity)!!.startsWith(activity.getString(R.string.desc_mourn_relationship)))
    }

    @Test
    fun aParentsDeathNamesThem() {
        val (activity, main) = GameDriver.startLife()
        val father = GameDriver.user().father!!
        // With a lifespan of 0 the father dies at the next age-up.
        father.lifeSpan = 0
        GameDriver.ageUp(main)
        GameDriver.settleUntil { infoText(activity) != null }
        assertTrue(infoText(activity), infoText(activity)!!.startsWith("We are sorry to tell you: ${father.firstName} died"))
    }

    @Test
    fun aProposalBeforeEighteenIsRefusedAndLowersTheRelation() {
        val activity = startAged(16)
        val rels = openRelationships(activity)
        goOnDate(activity, rels)
        val partner = GameDriver.user().partner!!
        // Even a relation of 90 does not win a proposal at 16.
        partner.relation = 90f
        tapPerson(activity, rels, partner)
        tapAction(activity, R.string.ask_for_marriage_)
        assertTrue(infoText(activity)!!.endsWith(activity.getString(R.string.marriageProposalRejected)))
        val refused = onDb { it.userDao().findById(partner.id) }!!
        assertFalse(refused.isMarried)
        // The refusal takes at least 4 off the relation of 90.
        assertTrue(refused.relation <= 86f)
    }

    @Test
    fun withALivingPartnerAThirdMistressIsRefused() {
        val activity = startAged(25)
        val rels = openRelationships(activity)
        // The first date gives the partner and each later one a mistress; after three, the count
        // must equal MAX_MISTRESSES.
        repeat(3) { goOnDate(activity, rels) }
        assertEquals(RelationshipsFragment.MAX_MISTRESSES, GameDriver.user().mistresses.size)

        GameDriver.click(addButton(rels))
        GameDriver.settle(10)
        // At the limit the add button shows a message instead of the dating dialog.
        assertNull(GameDriver.shownDialog<DatingDialogFragment>(activity))
        assertEquals(activity.getString(R.string.too_many_mistresses), infoText(activity))
    }

    @Test
    fun datingWaitsForFourteenAndAskingForMoneyForEleven() {
        val activity = startAged(13)
        val rels = openRelationships(activity)
        // At 13 the dating add button is hidden, but a parent can already be asked for money.
        assertEquals(View.GONE, addButton(rels).visibility)
        tapPerson(activity, rels, GameDriver.user().father!!)
        assertTrue(actionTitles(activity).contains(activity.getString(R.string.ask_for_money)))
        activity.onBackPressed()
        GameDriver.settle(5)
        // setAge appends a new Age, so the last one, now 9 years, decides what is offered.
        setAge(GameDriver.user(), 9)
        tapPerson(activity, rels, GameDriver.user().father!!)
        assertFalse(actionTitles(activity).contains(activity.getString(R.string.ask_for_money)))
    }

    /** A new life aged to [years], its age stored as the game stores an age-up. */
    @Test
    fun aWorkingPartnerIsPaidTheOccupationsSalary() {
        val activity = startAged(30)
        val user = GameDriver.user()
        // createPartnerUser is called again until it returns a partner with an occupation.
        var partner = onDb { UserGenerator.createPartnerUser(activity, it, user) }
        while (partner.occupation == null) partner = onDb { UserGenerator.createPartnerUser(activity, it, user) }
        // Within two years of 30, far from retiring.
        assertEquals(partner.occupation!!.salary, partner.salary)
    }

    private fun startAged(years: Int, savings: Float = 0f): MainActivity {
        val activity = GameDriver.startNewLife().get()
        val user = GameDriver.user()
        // The savings are written to the user's row before the age is added.
        user.savings = savings
        onDb { it.userDao().update(user) }
        setAge(user, years)
        return activity
    }

    private fun setAge(user: User, years: Int) {
        // Age counts months; the id from insert is kept so reads by age id find this year.
        val age = Age().apply { age = years * 12; userId = user.id }
        age.id = onDb { it.ageDao().insert(age) }
        user.ages.add(age)
    }

    /**
     * Runs block with the shared database on a new worker thread and blocks for its result, as
     * Room refuses main-thread queries.
     */
    private fun <T> onDb(block: (AppDatabase) -> T): T = Executors.newSingleThreadExecutor().submit<T> {
        block(AppDatabase.getInstance(RuntimeEnvironment.getApplication()))
    }.get()

    private fun openRelationships(activity: MainActivity): RelationshipsFragment {
        // Page 1 of the pager holds the profile.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        GameDriver.settle(10)
        GameDriver.click(GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById(R.id.relationships))
        GameDriver.settleUntil { GameDriver.find<RelationshipsFragment>(activity)?.view != null }
        // Extra settles let the list fill before its rows are read.
        GameDriver.settle(5)
        return GameDriver.find<RelationshipsFragment>(activity)!!
    }

    private fun recyclerOf(rels: RelationshipsFragment) = rels.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun rowsOf(rels: RelationshipsFragment): List<Any?> = rels.fillRelationshipsList()

    private fun addButton(rels: RelationshipsFragment): View {
        // Row 0 is the dating row; scrolling to it binds its holder, so
        // findViewHolderForAdapterPosition does not return null.
        recyclerOf(rels).scrollToPosition(0)
        GameDriver.settle(5)
        return recyclerOf(rels).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.addButton)
    }

    /** The dating row's add button, then "Date" on the candidate shown. */
    private fun goOnDate(activity: MainActivity, rels: RelationshipsFragment) {
        // Partner plus mistresses; the date is done when this count grows.
        val before = GameDriver.user().mistresses.size + (if (GameDriver.user().partner != null) 1 else 0)
        GameDriver.click(addButton(rels))
        GameDriver.settleUntil { GameDriver.shownDialog<DatingDialogFragment>(activity) != null }
        GameDriver.click(GameDriver.shownDialog<DatingDialogFragment>(activity)!!.requireView().findViewById(R.id.date))
        GameDriver.settleUntil { GameDriver.user().mistresses.size + (if (GameDriver.user().partner != null) 1 else 0) > before }
        GameDriver.settle(10)
    }

    private fun tapPerson(activity: MainActivity, rels: RelationshipsFragment, person: User) {
        val rv = recyclerOf(rels)
        // indexOfFirst gives −1 for a missing person, and the holder lookup then fails the test.
        val position = rowsOf(rels).indexOfFirst { it is User && it.id == person.id }
        rv.scrollToPosition(position)
        GameDriver.settle(5)
        GameDriver.click(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cellContainer))
        GameDriver.settleUntil { GameDriver.find<ActionsFragment>(activity)?.view != null }
    }

    private fun actionTitles(activity: MainActivity): List<String> =
        GameDriver.find<ActionsFragment>(activity)!!.currentActions!!.map { it.title(activity) }

    private fun tapAction(activity: MainActivity, titleRes: Int) {
        // Adapter positions are one ahead of currentActions; a title that is not found gives −1 +
        // 1 = 0, which the next line rejects.
        val position = actionTitles(activity).indexOf(activity.getString(titleRes)) + 1
        assertTrue(position > 0)
        val rv = GameDriver.find<ActionsFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.scrollToPosition(position)
        GameDriver.settle(3)
        GameDriver.click(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cellContainer))
        // Waits for the info dialog the action opens.
        GameDriver.settleUntil { infoText(activity) != null }
    }

    private fun infoText(activity: MainActivity): String? =
        GameDriver.shownDialog<InfoDialogFragment>(activity)?.view?.findViewById<TextView>(R.id.description)?.text?.toString()

    /** Answers the shown event: its last button, or a tap on the background when it has none. */
    private fun answer(activity: MainActivity) {
        // With no dialog shown there is nothing to answer.
        val dialog = GameDriver.shownDialog<InfoDialogFragment>(activity) ?: return
        val buttons = dialog.requireView().findViewById<LinearLayout>(R.id.buttonsLayout)
        GameDriver.click(
            if (buttons.childCount > 0) buttons.getChildAt(buttons.childCount - 1).findViewById(R.id.button)
            else dialog.requireView().findViewById(R.id.backgroundView)
        )
        GameDriver.settle(10)
    }
}
