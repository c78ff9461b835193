/*
 * Robolectric tests that play a new game life through the Profile tab's activities list, answer
 * each dialog by clicking its buttons, and check the results in both the in-memory user and the
 * Room database: savings, stats, licences, languages, jail time and stored events. Each test first
 * calls adultLife to give the life an age and savings, then tapActivity to open one activity, then
 * alternates dialog and answer along that activity's chain of dialogs. dialog waits until a
 * fragment of the wanted type is showing, and db runs a query on its own thread and waits for the
 * result. Outcomes that depend on chance are checked branch by branch, or retried until the wanted
 * branch comes up.
 */
package app.actions

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.PreBecomeVipActivity
import com.obvivio.simulator.R
import custom.CustomAnswerButton
import database.AppDatabase
import dialogfragments.ActivityResultWithConsequencesDialogFragment
import dialogfragments.ActivityVariationDialogFragment
import dialogfragments.AppDialogFragment
import dialogfragments.DrivingTestDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.InvestmentDialogFragment
import dialogfragments.LearnNewLanguageDialogFragment
import dialogfragments.MurderSomeoneDialogFragment
import dialogfragments.PowerUpDialogFragment
import dialogfragments.StealSomeoneDialogFragment
import dialogfragments.VacationDialogFragment
import fragments.ActivitiesFragment
import fragments.CasinoFragment
import fragments.LanguagesFragment
import fragments.MainFragment
import fragments.OccupationFragment
import fragments.ProfileFragment
import fragments.LifeScreenHelper
import models.Event
import models.isInJail
import models.remainingJailTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GameDriver
import testing.GameDriver.find
import testing.GameDriver.settle
import testing.GameDriver.settleUntil
import testing.GameDriver.shownDialog
import testing.GameDriver.user
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    @Test
    fun gymTakesThePlansPriceAndRaisesTheStats() {
        // The 1000 in savings covers the gym plan, so the purchase path runs instead of the
        // not-enough-money notice.
        val activity = adultLife(savings = 1000f)
        // Health and happiness start at 50, so the later check can add the saved gains to a known
        // base.
        user().health = 50f
        user().happiness = 50f
        tapActivity(activity, LifeActivity.GO_TO_GYM)
        // The first plan is chosen: a membership for 80.
        answer(dialog<ActivityVariationDialogFragment>(activity).requireView().findViewById(R.id.positive))
        // 1000 minus the 80 plan leaves 920, and the in-memory user already shows this before the
        // result dialog is answered.
        assertEquals(920f, user().savings, 0.01f)

        answer(dialog<ActivityResultWithConsequencesDialogFragment>(activity).requireView()
            .findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        // savedEvent waits until a gym event is stored under the life's current age.
        val saved = savedEvent(activity, "gym")
        // The gains come from the stored event and lie between 1 and 5 each; health must have
        // risen by exactly that amount, so a saved gain of 3 gives 53.
        assertTrue(saved.health in 1..5 && saved.happiness in 1..5)
        assertEquals(50f + saved.health, user().health, 0.01f)
        // The database row must also hold 920, so the payment was written back and not only kept
        // in memory.
        assertEquals(920f, db { it.userDao().findById(user().id)!! }.savings, 0.01f)
    }

    @Test
    fun tooLittleMoneyOffersThePowerUps() {
        // 50 is below the 80 plan, so choosing it charges nothing and brings up the
        // not-enough-money notice.
        val activity = adultLife(savings = 50f)
        tapActivity(activity, LifeActivity.GO_TO_GYM)
        answer(dialog<ActivityVariationDialogFragment>(activity).requireView().findViewById(R.id.positive))
        assertEquals(50f, user().savings, 0.01f)
        val notice = dialog<InfoDialogFragment>(activity)
        assertEquals(activity.getString(R.string.not_enough_money), notice.event!!.description)
        // Tapping the notice's background dismisses it and leads to the power-up offer, which the
        // next line waits for.
        GameDriver.click(notice.requireView().findViewById(R.id.backgroundView))
        dialog<PowerUpDialogFragment>(activity)
    }

    @Test
    fun aLifeEventsPromptOpensItsActivity() {
        val activity = adultLife(savings = 1000f)
        val mainFragment = find<MainFragment>(activity)!!
        // The main fragment is given the current user before the prompt is queued and processed.
        activity.refreshCurrentUser(user())
        settle(5)
        // A prompt built by hand with actionType "gym", whose positive answer should open the
        // gym's plan picker.
        val prompt = Event().apply {
            type = "type_gym"
            actionType = "gym"
            description = "Go to the gym?"
            answers = mutableListOf(
                models.Answer().apply { description = "Yes"; isPositive = true },
                models.Answer().apply { description = "No"; isPositive = false })
        }
        // The prompt goes onto the shared event list before processEvent is called.
        LifeScreenHelper.getEvents().add(prompt)
        mainFragment.processEvent()
        settle(10)
        val buttons = dialog<InfoDialogFragment>(activity).requireView().findViewById<LinearLayout>(R.id.buttonsLayout)
        // Button 0 is the positive "Yes" answer, and it must lead to the variation dialog.
        answer(buttons.getChildAt(0) as CustomAnswerButton)
        dialog<ActivityVariationDialogFragment>(activity)
    }

    @Test
    fun theDoctorTreatsACriticalDisease() {
        // A newborn may see the doctor too; the visit is kept under the life's first age.
        val activity = adultLife(years = 0, savings = 1000f)
        // The first stored critical disease gets a treatment chance of 100, so the cure always
        // happens and the assertions hold on every run.
        val disease = db { it.criticalDiseaseDao().getAll().first() }
        disease.treatmentSuccessChance = 100f
        // Both the disease object and its id are set, so the user and the stored disease stay
        // linked.
        user().criticalDisease = disease
        user().criticalDiseaseId = disease.id
        tapActivity(activity, LifeActivity.DOCTOR)
        // The medical doctor comes first, for 250.
        answer(dialog<ActivityVariationDialogFragment>(activity).requireView().findViewById(R.id.positive))
        // 1000 minus the 250 visit leaves 750.
        assertEquals(750f, user().savings, 0.01f)
        val result = dialog<ActivityResultWithConsequencesDialogFragment>(activity)
        assertEquals(activity.getString(R.string.disease_cured),
            result.requireView().findViewById<TextView>(R.id.description).text.toString())
        // The cure is checked in the database as well as in the dialog's text.
        assertTrue(db { it.criticalDiseaseDao().findById(disease.id) }.isCured)
        // The changed stats are labelled by their names.
        assertEquals(statNames(activity, R.string.health, R.string.happiness), statLabels(result))
        answer(result.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        // For the newborn, the visit is looked up under the life's first age, because adultLife
        // added no age.
        savedEvent(activity, "visit_doctor")
    }

    @Test
    fun aPartyAndClubbingLabelTheStatsByTheirNames() {
        val activity = adultLife(savings = 1000f)
        tapActivity(activity, LifeActivity.MAKE_A_PARTY)
        answer(dialog<ActivityVariationDialogFragment>(activity).requireView().findViewById(R.id.positive))
        val party = dialog<ActivityResultWithConsequencesDialogFragment>(activity)
        // The party changes happiness, health and looks, in that order, and each label is
        // capitalised the way statNames builds it.
        assertEquals(statNames(activity, R.string.happiness, R.string.health, R.string.looks), statLabels(party))
        answer(party.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        // The party's result must close before clubbing starts; otherwise the next dialog call
        // would find the party's dialog again.
        settleUntil { shownDialog<ActivityResultWithConsequencesDialogFragment>(activity) == null }

        tapActivity(activity, LifeActivity.CLUBBING)
        answer(dialog<ActivityVariationDialogFragment>(activity).requireView().findViewById(R.id.positive))
        // Clubbing changes happiness only.
        assertEquals(statNames(activity, R.string.happiness), statLabels(dialog<ActivityResultWithConsequencesDialogFragment>(activity)))
    }

    @Test
    fun aVacationIsPaidAndKeptInThisYear() {
        // The large balance lets the picker's default destination be paid.
        val activity = adultLife(savings = 1_000_000f)
        tapActivity(activity, LifeActivity.VACATION)
        val picker = dialog<VacationDialogFragment>(activity)
        answer(picker.requireView().findViewById(R.id.positive))
        // Only the fact that money was taken is checked, not the exact price.
        assertTrue(user().savings < 1_000_000f)
        answer(dialog<ActivityResultWithConsequencesDialogFragment>(activity).requireView()
            .findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        savedEvent(activity, "vacation")
    }

    @Test
    fun aLotteryTicketCostsFive() {
        // 100 covers the ticket, which costs 5.
        val activity = adultLife(savings = 100f)
        tapActivity(activity, LifeActivity.LOTTERY)
        val ask = dialog<AppDialogFragment>(activity)
        answer(ask.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        val result = dialog<InfoDialogFragment>(activity)
        // The ticket is paid either way; a win adds 100,000 to 500,000.
        if (result.event!!.isPositive) assertTrue(user().savings >= 95f + 100_000f)
        else assertEquals(95f, user().savings, 0.01f)
        // Whatever the outcome, the stored savings must equal the in-memory savings.
        assertEquals(user().savings, db { it.userDao().findById(user().id)!! }.savings, 0.01f)
    }

    @Test
    fun theDrivingTestIsPassedOnlyWithTheRightAnswer() {
        val activity = adultLife()
        tapActivity(activity, LifeActivity.DRIVING_LICENSE)
        // A wrong answer leaves the user without a licence, and the info dialog has to be
        // dismissed before the next try.
        answerDrivingTest(activity, right = false)
        assertFalse(user().hasDrivingLicense)
        dismissInfo(activity)

        // The test is taken again on the same life.
        tapActivity(activity, LifeActivity.DRIVING_LICENSE)
        answerDrivingTest(activity, right = true)
        assertTrue(user().hasDrivingLicense)
        dismissInfo(activity)
        // The passed licence must also be saved to the database.
        assertTrue(db { it.userDao().findById(user().id)!! }.hasDrivingLicense)
    }

    @Test
    fun aNewLanguageIsLearned() {
        val activity = adultLife()
        // The count before learning is recorded, so the check is "one more" and not a fixed
        // number.
        val known = db { it.languageDao().getLearnedByUserId(user().id).size }
        tapActivity(activity, LifeActivity.LANGUAGES)
        settleUntil { find<LanguagesFragment>(activity)?.view != null }
        val list = find<LanguagesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait covers both rows, because the button to press is either row 0's add button or
        // row 1's empty-list button.
        settleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val add = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addButton)
        // With no language learned yet, the empty row's button adds one.
        GameDriver.click(if (add.visibility == View.VISIBLE) add
            else list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.noLangsAddLang))
        answer(dialog<LearnNewLanguageDialogFragment>(activity).requireView().findViewById(R.id.positive))
        dismissInfo(activity)
        assertEquals(known + 1, db { it.languageDao().getLearnedByUserId(user().id).size })
    }

    @Test
    fun stealingFromSomeoneGivesMoneyOrJail() {
        // Savings start at 0, so any money afterwards comes from the theft itself, which pays 100
        // to 2000.
        val activity = adultLife(savings = 0f)
        tapActivity(activity, LifeActivity.STEAL_SOMEONE)
        val picker = dialog<StealSomeoneDialogFragment>(activity)
        GameDriver.click(picker.requireView().findViewById<Button>(R.id.positive))
        val confirm = dialog<AppDialogFragment>(activity)
        answer(confirm.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        val result = dialog<InfoDialogFragment>(activity).event!!
        // The outcome is random, so each branch checks its own effect.
        if (result.type == "jail") assertTrue(user().isInJail())
        else assertTrue(user().savings in 100f..2000f)
    }

    @Test
    fun aCaughtCarThiefGoesToJailForTwoYears() {
        val activity = adultLife()
        var result: Event
        // The theft is repeated until the thief is caught, and each round's info dialog is
        // dismissed before the next tap.
        do {
            tapActivity(activity, LifeActivity.STEAL_A_CAR)
            val yes = dialog<AppDialogFragment>(activity).requireView()
                .findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton
            // Button 0 must be "Yes", so answering it always attempts the theft.
            assertEquals(activity.getString(R.string.yes), yes.findViewById<TextView>(R.id.button).text.toString())
            answer(yes)
            result = dialog<InfoDialogFragment>(activity).event!!
            dismissInfo(activity)
        } while (result.type != "jail")
        // 24 is two years counted in months, the unit adultLife stores ages in (years * 12).
        assertEquals(24, user().remainingJailTime())
        activity.goToPage(1)
        settle(10)
        // While the user is in jail, the Activities entry on the profile is hidden.
        assertEquals(View.GONE, find<ProfileFragment>(activity)!!.requireView().findViewById<View>(R.id.activities).visibility)
    }

    @Test
    fun aMurderIsPunishedOrGetsAway() {
        val activity = adultLife()
        tapActivity(activity, LifeActivity.MURDER_SOMEONE)
        val picker = dialog<MurderSomeoneDialogFragment>(activity)
        GameDriver.click(picker.requireView().findViewById<Button>(R.id.positive))
        val confirm = dialog<AppDialogFragment>(activity)
        answer(confirm.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        val result = dialog<InfoDialogFragment>(activity).event!!
        // A jail term of 120 to 180 months, which is 10 to 15 years.
        if (result.type == "jail") assertTrue(user().remainingJailTime() in 120..180)
        else assertEquals("murder_someone", result.actionType)
    }

    @Test
    fun anInvestmentReturnsWithinItsBoundsOrIsLost() {
        // 100,000 covers the 10,000 minimum with room to spare.
        val activity = adultLife(savings = 100_000f)
        activity.goToPage(1)
        settle(10)
        GameDriver.click(find<ProfileFragment>(activity)!!.requireView().findViewById(R.id.occupation))
        settleUntil { find<OccupationFragment>(activity)?.view != null }
        GameDriver.click(find<OccupationFragment>(activity)!!.requireView().findViewById(R.id.investCellContainer))
        val invest = dialog<InvestmentDialogFragment>(activity)
        // The spinner follows the order from getSorted, so the index of CARS is looked up rather
        // than hard-coded.
        val categories = ActivityCategory.getSorted(activity)
        invest.requireView().findViewById<Spinner>(R.id.spinner).setSelection(categories.indexOf(ActivityCategory.CARS))
        settle(5)
        // The amount field's hint shows the chosen category's minimum.
        assertEquals("Minimum: $10,000", invest.requireView().findViewById<EditText>(R.id.amount).hint.toString())
        invest.requireView().findViewById<EditText>(R.id.amount).setText("10000")
        answer(invest.requireView().findViewById(R.id.positive))
        val confirm = dialog<AppDialogFragment>(activity)
        answer(confirm.requireView().findViewById<LinearLayout>(R.id.buttonsLayout).getChildAt(0) as CustomAnswerButton)
        val result = dialog<InfoDialogFragment>(activity).event!!
        // Staking 10,000 of 100,000 leaves 90,000. A win returns 19,000 to 19,500, that is 1.9 to
        // 1.95 times the stake, while a loss keeps 90,000.
        if (result.isPositive) assertTrue(user().savings in 109_000f..109_500f)
        else assertEquals(90_000f, user().savings, 0.01f)
        assertEquals(user().savings, db { it.userDao().findById(user().id)!! }.savings, 0.01f)
    }

    @Test
    fun theCasinoAndMiniGamesEntriesOpen() {
        val activity = adultLife()
        tapActivity(activity, LifeActivity.CASINO)
        // The casino opens as a fragment, and the test waits until it is resumed.
        settleUntil { find<CasinoFragment>(activity)?.isResumed == true }
        // Mini games are for VIP: unpaid, the entry opens the VIP offer.
        activity.onBackPressed()
        settle(10)
        tapActivity(activity, LifeActivity.MINI_GAMES)
        // The tap must start PreBecomeVipActivity rather than a game.
        assertEquals(PreBecomeVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A new life grown to [years] (0: a newborn) with [savings], stored as the game stores an age-up. */
    private fun adultLife(years: Int = 25, savings: Float = 0f): MainActivity {
        // The new life is created first; the user and database used below belong to it.
        val activity = GameDriver.startNewLife().get()
        val user = user()
        // Ages are counted in months, so 25 years becomes 300.
        val age = models.Age().apply { age = years * 12 }
        db {
            // A newborn gets no extra age, so its events stay under the life's first age.
            if (years > 0) {
                // The insert returns the row id, which savedEvent later reads through ages.last().
                age.id = it.ageDao().insertWithUserId(age, user.id)
                user.ages.add(age)
            }
            user.savings = savings
            // The update runs in the same db call, so the row already has the new savings before
            // any activity is tapped.
            it.userDao().update(user)
        }
        return activity
    }

    private fun tapActivity(activity: MainActivity, which: LifeActivity) {
        activity.goToPage(1)
        settle(10)
        // The Activities entry is clicked only when the list is not already resumed, so a second
        // tap in the same test doesn't reopen it.
        if (find<ActivitiesFragment>(activity)?.isResumed != true)
            GameDriver.click(find<ProfileFragment>(activity)!!.requireView().findViewById(R.id.activities))
        settleUntil { find<ActivitiesFragment>(activity)?.view != null }
        val list = find<ActivitiesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The +1 treats adapter row 0 as something other than an activity, so the activity at
        // index 0 of getActivities sits at position 1.
        val position = 1 + LifeActivity.getActivities(user()).indexOf(which)
        // Scrolling first creates the row's view holder, so it can be found.
        list.scrollToPosition(position)
        settle(5)
        GameDriver.click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cellContainer))
    }

    /**
     * Builds each name as the result dialog shows it: the string with its first letter
     * upper-cased, so "health" becomes "Health".
     */
    private fun statNames(activity: MainActivity, vararg names: Int) =
        names.map { activity.getString(it).replaceFirstChar(Char::uppercase) }

    private fun statLabels(result: ActivityResultWithConsequencesDialogFragment): List<String> {
        val params = result.requireView().findViewById<LinearLayout>(R.id.userParamsContainer)
        // Reads every row's text in order, so the comparisons also check the order of the stats.
        return (0 until params.childCount).map { params.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() }
    }

    /**
     * Waits until a dialog of type T is showing and returns that dialog.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MainActivity): T {
        settleUntil { shownDialog<T>(activity) != null }
        return shownDialog<T>(activity)!!
    }

    private fun answer(button: CustomAnswerButton) {
        // The click goes to the inner button view, not to the CustomAnswerButton itself.
        GameDriver.click(button.findViewById<View>(R.id.button))
    }

    private fun dismissInfo(activity: MainActivity) {
        GameDriver.click(dialog<InfoDialogFragment>(activity).requireView().findViewById(R.id.backgroundView))
        // Waiting for the dialog to close stops the next dialog<InfoDialogFragment> call from
        // returning this same one.
        settleUntil { shownDialog<InfoDialogFragment>(activity) == null }
    }

    private fun answerDrivingTest(activity: MainActivity, right: Boolean) {
        val test = dialog<DrivingTestDialogFragment>(activity).requireView()
        val buttons = test.findViewById<LinearLayout>(R.id.buttonsLayout)
        // The answers appear after the dialog shows, so the test waits for more than one button.
        settleUntil { buttons.childCount > 1 }
        // Three questions are drawn from the four stored, one answer each.
        assertEquals(3, buttons.childCount)
        val question = test.findViewById<TextView>(R.id.description).text.toString()
        // The correct answer is found by matching the shown question text against the stored
        // questions.
        val answer = db { it.drivingQuestionDao().getAll().first { q -> q.question == question }.answer }
        // Picks the first button whose text equals the answer when right is true, or differs from
        // it when right is false.
        val pick = (0 until buttons.childCount).map { buttons.getChildAt(it) as CustomAnswerButton }.first {
            (it.findViewById<TextView>(R.id.button).text.toString() == answer) == right
        }
        answer(pick)
    }

    /** The event of [actionType] stored under the life's current age. */
    private fun savedEvent(activity: MainActivity, actionType: String): Event {
        // The current age is the last one in the user's list.
        val ageId = user().ages.last()!!.id
        var event: Event? = null
        settleUntil {
            // The events are queried on every pass until one with the wanted action type appears.
            event = db { it.eventDao().findAllByAgeId(ageId) }.firstOrNull { it.actionType == actionType }
            event != null
        }
        return event!!
    }

    /**
     * Runs the block on a new single-thread executor and blocks until it finishes, because Room by
     * default rejects queries on the main thread.
     */
    private fun <T> db(block: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { block(AppDatabase.getInstance(RuntimeEnvironment.getApplication())) }.get()
}
