/*
 * Walks a new life through school and work under Robolectric. The profile's Occupation card leads
 * to enrolling, studying, dropping out, applying for jobs, asking for a raise and handing in
 * notice. The game's own tasks (EnrollUniversityTask, ApplyJobTask, PromotionTask and the job and
 * college offers) are also run directly, with listeners that capture the Event they report. ageTo
 * inserts an Age row so that age-gated choices open, and runThenSave saves the user and waits for
 * MainActivity to reload it. Each test starts and ends by closing the database singleton, dropping
 * CurrentUserHolder's user and clearing recorded purchases; database calls run on one background
 * executor.
 */
package fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.DisplayFragmentActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.AppDialogFragment
import dialogfragments.InfoDialogFragment
import managers.ActionEventListener
import managers.ApplyJobTask
import managers.PromotionTask
import managers.CurrentUserHolder
import managers.EnrollUniversityTask
import managers.OfferCollegeTask
import managers.JobOfferTask
import managers.SaveUserTask
import models.Event
import models.Major
import models.Age
import models.User
import models.getAgeInYears
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import testing.GameDriver
import testing.GameDriver.settle
import testing.GameDriver.settleUntil
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CareerTest {

    /**
     * Database calls go through this executor and are waited on with get().
     */
    private val background = Executors.newSingleThreadExecutor()

    /**
     * Runs tearDown before each test as well, so a test starts without a leftover database
     * singleton, held user or recorded purchase.
     */
    @Before
    fun freshStart() {
        // A test run before this one may leave its life and database behind.
        tearDown()
    }

    /**
     * Kept separate from tearDown, because freshStart reuses tearDown before each test while the
     * executor must only be shut down afterwards.
     */
    @After
    fun stopBackground() = background.shutdown()

    @After
    fun tearDown() {
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        // Drops the user held by CurrentUserHolder along with the database it came from.
        CurrentUserHolder.currentUser = null
        BillingClient.clearPurchasesForTest()
    }

    @Test
    fun enrolsInUniversityWithAMajorFromTheOccupationScreen() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        val occupation = openOccupation(activity)
        GameDriver.click(occupation.requireView().findViewById(R.id.seekEducationCellContainer))
        val seek = GameDriver.find<SeekEducationFragment>(activity)!!
        val list = seek.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the list has an item at position 1, which is tapped next.
        settleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        GameDriver.click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.apply))
        // Confirms the application, then answers the result message.
        answer(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
        settleUntil { GameDriver.user().majorId != null }
        // The major at position 1 is expected to have id 1.
        assertEquals(1L, GameDriver.user().majorId)
        assertNotNull(saved().educationId)
    }

    @Test
    fun studiesHarderFromTheEducationActions() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        enrol(activity)
        // Smarts are fixed at 50 as a known starting point. The test then waits for any rise and
        // checks that the saved row matches.
        GameDriver.user().smarts = 50f
        val smarts = GameDriver.user().smarts
        val actions = openEducationActions(activity)
        tapAction(actions, SchoolChoice.STUDY_HARDER)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
        settleUntil { GameDriver.user().smarts > smarts }
        assertEquals(GameDriver.user().smarts, saved().smarts)
    }

    @Test
    fun complimentsAClassmate() {
        // A premium subscription is recorded before the life starts, and tearDown clears it again.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.SUBS, "premium_sub_test")
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        enrol(activity)
        val classmate = GameDriver.user().classmates.first()
        tapAction(openEducationActions(activity), SchoolChoice.CLASSMATES)
        tapAction(openPerson(activity, classmate), ClassmateAction.COMPLIMENT)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        val text = GameDriver.shownDialog<InfoDialogFragment>(activity)!!.requireView().findViewById<TextView>(R.id.description).text
        // The message text is passed as the assertion message, so a failure shows what was said.
        assertTrue(text.toString(), text.contains(classmate.firstName!!))
    }

    @Test
    fun complimentsATeacher() {
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.SUBS, "premium_sub_test")
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        enrol(activity)
        val teacher = GameDriver.user().teachers.first()
        tapAction(openEducationActions(activity), SchoolChoice.TEACHERS)
        tapAction(openPerson(activity, teacher), TeacherAction.COMPLIMENT)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        val text = GameDriver.shownDialog<InfoDialogFragment>(activity)!!.requireView().findViewById<TextView>(R.id.description).text
        assertTrue(text.toString(), text.contains(teacher.firstName!!))
    }

    @Test
    fun findsAndGetsAJobFromTheOccupationScreen() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        applyFor(activity, "baker")
        settleUntil { GameDriver.user().occupation?.title == "baker" }
        assertEquals(GameDriver.user().occupationId, saved().occupationId)
        // Either colleague list may be the one that gets filled.
        assertTrue(GameDriver.user().coreColleagues.isNotEmpty() || GameDriver.user().colleagues.isNotEmpty())
    }

    @Test
    fun aJobIsRefusedWithoutTheMajorItNeeds() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        // A fresh life at 18 has no major, so the doctor application is expected to fail and leave
        // occupationId null both in memory and in the database.
        applyFor(activity, "doctor")
        settle(20)
        assertNull(GameDriver.user().occupationId)
        assertNull(saved().occupationId)
    }

    @Test
    fun theOffersOpenTheMajorsAndTheJobsScreens() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        // The empty object relies on ActionEventListener's default methods; only the dialog that
        // the task shows matters here.
        JobOfferTask(activity, activity.supportFragmentManager, GameDriver.user(), object : ActionEventListener {}).execute()
        settleUntil { GameDriver.shownDialog<AppDialogFragment>(activity) != null }
        val offer = GameDriver.shownDialog<AppDialogFragment>(activity)!!
        assertEquals(activity.getString(R.string.findJobMsg), offer.requireView().findViewById<TextView>(R.id.description).text)
        answer(offer)
        val jobs = shadowOf(activity).nextStartedActivity
        // The "screen" extra picks the page of DisplayFragmentActivity: 2 is expected to show
        // BrowseOccupationFragment, and 1 (below) SeekEducationFragment. getIntExtra falls back to
        // 0 when the extra is absent.
        assertEquals(2, jobs.getIntExtra("screen", 0))
        // The started intent is replayed into a real DisplayFragmentActivity to check which
        // fragment it shows.
        val jobsScreen = Robolectric.buildActivity(DisplayFragmentActivity::class.java, jobs).setup().get()
        assertTrue(jobsScreen.supportFragmentManager.fragments.single() is BrowseOccupationFragment)

        OfferCollegeTask(activity, activity.supportFragmentManager, GameDriver.user(), object : ActionEventListener {}).execute()
        settleUntil { GameDriver.shownDialog<AppDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        val majors = shadowOf(activity).nextStartedActivity
        assertEquals(1, majors.getIntExtra("screen", 0))
        val majorsScreen = Robolectric.buildActivity(DisplayFragmentActivity::class.java, majors).setup().get()
        assertTrue(majorsScreen.supportFragmentManager.fragments.single() is SeekEducationFragment)
    }

    @Test
    fun asksForARaiseAndHandsInNotice() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        hire(activity)
        val actions = openJobActions(activity)
        tapAction(actions, CareerOption.ASK_FOR_RAISE)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        val answerText = GameDriver.shownDialog<InfoDialogFragment>(activity)!!.requireView().findViewById<TextView>(R.id.description).text
        // A raise may be granted or refused, so either message passes.
        assertTrue(answerText.toString(), answerText == activity.getString(R.string.gotpromotion) || answerText == activity.getString(R.string.failpromotion))
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
        settle(10)

        // The same actions list is tapped again once the raise answer is dismissed.
        tapAction(actions, CareerOption.HAND_OUT_NOTICE)
        // Confirms handing in notice, then answers the result.
        answer(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
        settleUntil { GameDriver.user().occupation == null }
        assertNull(saved().occupationId)
    }

    @Test
    fun aRaiseIsRefusedInTheYearOfTheLastOneAndGrantedAYearLater() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        hire(activity)
        val user = GameDriver.user()
        // The !! expects hire to have set a salary.
        val salary = user.salary!!
        // Hired this year: no raise before a year has passed.
        repeat(5) { assertFalse(askForRaise(activity, user).isPositive) }
        assertEquals(salary, user.salary)

        ageTo(19)
        var granted: Event? = null
        // Each PromotionTask run may or may not grant a raise. Up to 300 tries are made, and the
        // loop stops asking once one is positive, so exactly one granted raise is counted.
        repeat(300) { if (granted == null) granted = askForRaise(activity, user).takeIf { it.isPositive } }
        assertTrue(user.salary!! > salary)
        // The raise is stamped with the age in months: 19 × 12 = 228.
        assertEquals(19 * 12, user.ageLastPromotion)
        // A second request in the same year is refused again.
        assertFalse(askForRaise(activity, user).isPositive)
    }

    @Test
    fun complimentsAColleague() {
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.SUBS, "premium_sub_test")
        val activity = GameDriver.startNewLife().get()
        ageTo(20)
        hire(activity)
        // Takes the first colleague aged 14 or more from both lists combined; first throws if
        // there is none.
        val colleague = (GameDriver.user().colleagues + GameDriver.user().coreColleagues).first { it.getAgeInYears() >= 14 }
        tapAction(openJobActions(activity), CareerOption.COLLEAGUES)
        tapAction(openPerson(activity, colleague), ClassmateAction.COMPLIMENT)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        val text = GameDriver.shownDialog<InfoDialogFragment>(activity)!!.requireView().findViewById<TextView>(R.id.description).text
        assertTrue(text.toString(), text.contains(colleague.firstName!!))
    }

    @Test
    fun droppingOutClearsSchool() {
        val activity = GameDriver.startNewLife().get()
        ageTo(18)
        enrol(activity)
        tapAction(openEducationActions(activity), SchoolChoice.DROP_OUT)
        answer(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
        settleUntil { GameDriver.user().educationId == null }
        val saved = saved()
        assertNull(saved.educationId)
        assertNull(saved.majorId)
        assertTrue(GameDriver.user().classmates.isEmpty() && GameDriver.user().teachers.isEmpty())
    }

    @Test
    fun enrolmentNeedsAge18() {
        val activity = GameDriver.startNewLife().get()
        ageTo(17)
        // Opens the profile page the same way openOccupation does, but only to check that the card
        // is hidden.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        settle(10)
        GameDriver.find<ProfileFragment>(activity)!!.onResume()
        // At 17, the Occupation card is gone.
        assertEquals(View.GONE, GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById<View>(R.id.occupation).visibility)

        var result: Event? = null
        // The task is then run directly and is expected to answer with a negative Event and leave
        // educationId null.
        EnrollUniversityTask(activity, GameDriver.user(), Major().apply { majorId = 1 }, object : ActionEventListener {
            override fun onEventReceived(event: Event?) { result = event }
        }).execute()
        settleUntil { result != null }
        assertFalse(result!!.isPositive)
        assertNull(GameDriver.user().educationId)
    }

    /** Ages the life to [years] the way the game stores it: a new Age row of that many months. */
    private fun ageTo(years: Int) {
        val user = GameDriver.user()
        // For example, 18 years is stored as 216 months.
        val age = Age().apply { age = years * 12 }
        background.submit {
            // The insert runs on the executor and sets the row id. The age is added to user.ages
            // only afterwards, so it becomes the last age and carries its id.
            age.id = db().ageDao().insertWithUserId(age, user.id)
        }.get()
        user.ages.add(age)
    }

    /** Enrols the life in university's first major through the game's enrolment task, then saves it. */
    private fun enrol(activity: MainActivity) {
        val user = GameDriver.user()
        // Major 1, titled "Medicine", is built by hand rather than loaded.
        runThenSave(activity, user) { EnrollUniversityTask(activity, user, Major().apply { majorId = 1; title = "Medicine" }, it).execute() }
    }

    /** Profile → Occupation → the education row: the school actions. */
    private fun openEducationActions(activity: MainActivity): RecyclerView {
        val occupation = openOccupation(activity)
        GameDriver.click(occupation.requireView().findViewById(R.id.educationLayout))
        return GameDriver.find<EducationFragment>(activity)!!.requireView().findViewById(R.id.recyclerView)
    }

    /** Taps the row of [action] in an action list whose row 0 is its header. */
    private fun tapAction(list: RecyclerView, action: MiniGameInfo) {
        val items = (0 until list.adapter!!.itemCount)
        // A large layout lets the RecyclerView bind a view holder for every position.
        // findViewHolderForAdapterPosition returns null for unbound positions, and the !! would
        // then throw.
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        // Rows without a title view, such as the header, fail the match through the safe call.
        val row = items.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.title)?.text == action.title(list.context) }
        GameDriver.click(row.findViewById(R.id.cellContainer))
    }

    /** Taps [person] on the open relationships list: the actions towards that person. */
    private fun openPerson(activity: MainActivity, person: User): RecyclerView {
        // The resumed BaseRelationshipsFragment is the list currently on screen, while others may
        // still sit in the back stack.
        val list = GameDriver.allFragments(activity.supportFragmentManager)
            .first { it is BaseRelationshipsFragment && it.isResumed }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        val index = (0 until list.adapter!!.itemCount).first {
            // Rows are matched by the first name contained in the row's name text, so the first
            // row containing that name wins.
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name)?.text?.contains(person.firstName!!) == true
        }
        GameDriver.click(list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.cellContainer))
        return GameDriver.find<ActionsFragment>(activity)!!.requireView().findViewById(R.id.recyclerView)
    }

    /** Profile → Occupation → Browse jobs: applies for [title] and confirms; answers the result. */
    private fun applyFor(activity: MainActivity, title: String) {
        val occupation = openOccupation(activity)
        GameDriver.click(occupation.requireView().findViewById(R.id.browseOccupationCellContainer))
        val list = GameDriver.find<BrowseOccupationFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for at least one job beyond position 0.
        settleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // This layout is taller than the other lists' so that every job row gets bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 100000)
        // Starts at 1, skipping the header, and compares titles ignoring case.
        val row = (1 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.occupationTitle).text.toString().equals(title, true) }
        GameDriver.click(row.findViewById(R.id.apply))
        answer(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        answer(GameDriver.shownDialog<InfoDialogFragment>(activity)!!)
    }

    /** Hires the life as a baker through the game's job task, then saves it. */
    private fun hire(activity: MainActivity) {
        val user = GameDriver.user()
        // The baker occupation is loaded from the database on the executor and passed to
        // ApplyJobTask.
        val baker = background.submit<models.Occupation> {
            db().occupationDao().getFullOccupations(db()).first { it.title == "baker" }
        }.get()
        runThenSave(activity, user) { ApplyJobTask(activity, user, baker, it).execute() }
    }

    /** Runs the game's task started by [start], saves the user and waits for the reloaded life. */
    private fun runThenSave(activity: MainActivity, user: User, start: (ActionEventListener) -> Unit) {
        // done flips to true in the save callback, after refreshCurrentUser, and settleUntil waits
        // for it.
        var done = false
        start(object : ActionEventListener {
            override fun onEventReceived(event: Event?) {
                // The game's event triggers a SaveUserTask, and once it reports the user saved,
                // MainActivity reloads the current user.
                SaveUserTask(activity, user, object : SaveUserTask.SaveCallback {
                    override fun onUserSaved(user: User?) { activity.refreshCurrentUser(); done = true }
                }).execute()
            }
        })
        settleUntil { done }
        // An identity check: it returns once GameDriver.user() is a different object from the one
        // passed in, that is, the reloaded copy.
        settleUntil { GameDriver.user() !== user }
    }

    /** The raise the job actions ask for: the game's promotion task. */
    private fun askForRaise(activity: MainActivity, user: User): Event {
        // Captures the event the task reports; it stays null until the listener runs.
        var result: Event? = null
        PromotionTask(activity, user, object : ActionEventListener {
            override fun onEventReceived(event: Event?) { result = event }
        }).execute()
        settleUntil { result != null }
        return result!!
    }

    /** Profile → Occupation → the job row: the job actions. */
    private fun openJobActions(activity: MainActivity): RecyclerView {
        val occupation = openOccupation(activity)
        GameDriver.click(occupation.requireView().findViewById(R.id.occupationLayout))
        return GameDriver.find<OccupationActionsFragment>(activity)!!.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Looked up on each call, so it follows the singleton that tearDown resets.
     */
    private fun db() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Reads the current user's saved row on the executor; the !! fails the test if the row is
     * missing.
     */
    private fun saved(): User = background.submit<User?> { db().userDao().findById(GameDriver.user().id) }.get()!!

    /** Profile tab → the Occupation card. */
    private fun openOccupation(activity: MainActivity): OccupationFragment {
        // Page 1 of the ViewPager hosts ProfileFragment; its onResume is called directly before
        // the Occupation card is tapped.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        settle(10)
        val profile = GameDriver.find<ProfileFragment>(activity)!!
        profile.onResume()
        GameDriver.click(profile.requireView().findViewById(R.id.occupation))
        return GameDriver.find<OccupationFragment>(activity)!!
    }

    /** Taps the dialog's answer [index]; a one-answer dialog is answered by a tap on its background. */
    private fun answer(dialog: androidx.fragment.app.DialogFragment, index: Int = 0) {
        val view = dialog.requireView()
        val buttons = view.findViewById<LinearLayout>(R.id.buttonsLayout)
        // Falls back to backgroundView when the dialog has no buttonsLayout, the layout is empty,
        // or the child at index has no button.
        val button = buttons?.takeIf { it.childCount > 0 }?.getChildAt(index)?.findViewById<View>(R.id.button)
        GameDriver.click(button ?: view.findViewById(R.id.backgroundView))
    }
}
