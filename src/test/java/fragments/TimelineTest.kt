/*
 * Tests the main life screen under Robolectric: ageing up, events queued in LifeScreenHelper and
 * the dialogs they open, jail, sharing, rating, death and inheritance, newborns and stories.
 * Events are fed by clearing or adding to LifeScreenHelper.getEvents() and calling
 * main.processEvent(). GameDriver.settle then runs the looper until the dialog shows, and answers
 * are pressed by their button text. Some state outlives a test: a static dialog flag, the database
 * singleton and its file, the timeline's countdown and event list, and VipManager's enabled flag.
 * All of it is reset before each test, and tasks still queued are run out after it.
 */
package fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import connection.GameServer
import custom.CustomSwipeTutorial
import dialogfragments.CustomLifeDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.NewBornDialogFragment
import dialogfragments.RatingDialogFragment
import dialogfragments.StoryPagesDialogFragmentOneButtonBelow
import dialogfragments.TutorialPagesDialogFragment
import managers.VipManager
import models.Answer
import models.Event
import models.YearMonth
import models.getAgeInMonths
import models.isInJail
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testing.GameDriver
import testing.GameDriver.ageUp
import testing.GameDriver.startLife
import utils.AppUtils
import utils.StepCounter
import dialogfragments.DeathDecisionsDialogFragment
import dialogfragments.DeathPagesDialogFragment
import dialogfragments.SexualOrientationDialogFragment
import managers.LifeEvents
import app.story.data.StoryAnswer
import app.story.data.StoryEvent
import app.story.data.StoryHead
import models.GENDER_MALE
import stories.ui.StoriesActivity
import stories.ui.StoryDialogFragment
import models.User
import models.getNetWorth
import android.widget.Spinner
import android.widget.TextView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimelineTest {

    @Before
    fun clearSharedState() {
        // The page dialogs and the timeline keep their state in statics, which outlive a test, and
        // an earlier test's database goes (GameDriver.startNewLife forgets the rest).
        StoryPagesDialogFragmentOneButtonBelow::class.java.getDeclaredField("isDialogShowing")
            .apply { isAccessible = true }.setBoolean(null, false)
        database.AppDatabase.getInstanceOrNull()?.close()
        database.AppDatabase.clearInstance()
        RuntimeEnvironment.getApplication().deleteDatabase("myDB")
        // The countdown and the queued events are both statics of LifeScreenHelper.
        LifeScreenHelper.resetCountDown()
        LifeScreenHelper.getEvents().clear()
        // Sound starts on; theSpeakerMutesAndUnmutes toggles it from there.
        VipManager.setEnabled(true)
    }

    @After
    fun letTasksRunOut() {
        // A step's events load after the test has seen the step; they end before the app goes.
        GameDriver.letTasksRunOut()
    }

    private fun newLife(): MainActivity = GameDriver.startNewLife().get()

    /**
     * Only dialogs that are showing count, since dismissed fragments can stay in the manager.
     */
    private fun infoDialogs(activity: MainActivity) =
        GameDriver.allFragments(activity.supportFragmentManager)
            .filterIsInstance<InfoDialogFragment>().filter { it.dialog?.isShowing == true }

    /**
     * Finds an answer by its button text in the given layout; the death decisions keep theirs in
     * restartLifeButtonsLayout.
     */
    private fun answerButton(dialog: Fragment, text: String, layout: Int = R.id.buttonsLayout): View {
        val buttons = dialog.requireView().findViewById<LinearLayout>(layout)
        for (i in 0 until buttons.childCount) {
            val b = buttons.getChildAt(i).findViewById<Button>(R.id.button)
            if (b?.text == text) return b
        }
        // A missing answer fails the test and names the text that was looked for.
        throw AssertionError("no answer $text")
    }

    /** An event of the timeline with a "Yes" that changes the stats and a "No". */
    private fun queueEvent(main: MainFragment, followUp: Event? = null): Event {
        val user = GameDriver.user()
        val event = Event()
        event.description = "A stranger offers you a deal."
        event.type = "event"
        event.ageId = user.ages.last().id
        val yes = Answer("Yes", listOf())
        // "Yes" raises happiness by 10 and lowers smarts by 5; answering it shows followUp next.
        yes.happiness = 10
        yes.smarts = -5
        yes.relatedEvent = followUp
        val no = Answer("No", listOf())
        event.answers = mutableListOf(yes, no)
        // The queue is emptied first so processEvent shows only this event.
        LifeScreenHelper.getEvents().clear()
        LifeScreenHelper.getEvents().add(event)
        // processEvent takes the queued event and opens its dialog; settle lets it show.
        main.processEvent()
        GameDriver.settle(10)
        return event
    }

    @Test
    fun pagesOpenWhenTheScreenClosedStillLetTheNextPagesShow() {
        val controller = GameDriver.startNewLife()
        assertNotNull(GameDriver.shownDialog<TutorialPagesDialogFragment>(controller.get()))
        // The first activity is destroyed with its tutorial still open; a new MainActivity must
        // still be able to show tutorial pages.
        controller.pause().stop().destroy()
        val activity = GameDriver.startMain().get()
        TutorialPagesDialogFragment().show(activity.supportFragmentManager, "tutorial")
        GameDriver.settle()
        assertNotNull(GameDriver.shownDialog<TutorialPagesDialogFragment>(activity))
    }

    @Test
    fun theFirstLifeOpensTheTutorialAndTheSwipeHint() {
        val activity = newLife()
        val tutorial = GameDriver.shownDialog<TutorialPagesDialogFragment>(activity)
        assertNotNull("the first life shows the tutorial", tutorial)
        // The tutorial has 8 pages.
        assertEquals(8, tutorial!!.requireView().findViewById<ViewPager>(R.id.storyPagesViewPager).adapter!!.count)
        // The pager button closes the tutorial.
        GameDriver.click(tutorial.requireView().findViewById<Button>(R.id.storyPagerButton))
        assertNull(GameDriver.shownDialog<TutorialPagesDialogFragment>(activity))

        // Once the timeline holds more than one step, the swipe hint shows on it.
        val main = GameDriver.find<MainFragment>(activity)!!
        // A first age-up gives the timeline its second step.
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == 2 }
        GameDriver.settle()
        val hint = main.requireView().findViewById<LinearLayout>(R.id.swipe_tutorial_ll)
        assertTrue(hint.childCount > 0 && hint.getChildAt(0) is CustomSwipeTutorial)

        // The next life does not show the tutorial again.
        activity.showTutorialOrNewLifeDialogFragment(activity.supportFragmentManager)
        GameDriver.settleUntil { GameDriver.shownDialog<CustomLifeDialogFragment>(activity) != null }
        GameDriver.click(GameDriver.shownDialog<CustomLifeDialogFragment>(activity)!!.requireView().findViewById<Button>(R.id.begin))
        GameDriver.settle()
        assertNull(GameDriver.shownDialog<TutorialPagesDialogFragment>(activity))
    }

    @Test
    fun anEmptyFirstNameIsRefusedAndTheFirstLifeStillGetsTheTutorial() {
        // With earlier games forgotten, the start screen opens the new-life dialog as it does for
        // a first life.
        GameDriver.forgetEarlierGames()
        val activity = GameDriver.startMain().get()
        // Up to 600 settles, until the dialog has filled in a first name.
        GameDriver.settleUntil(600) { GameDriver.shownDialog<CustomLifeDialogFragment>(activity)?.view?.findViewById<EditText>(R.id.firstName)?.text?.isNotEmpty() == true }
        val view = GameDriver.shownDialog<CustomLifeDialogFragment>(activity)!!.requireView()
        view.findViewById<EditText>(R.id.firstName).setText("")
        // The empty name is refused, so the dialog stays and the same view takes the second try.
        GameDriver.click(view.findViewById<Button>(R.id.begin))
        view.findViewById<EditText>(R.id.firstName).setText("Ada")
        GameDriver.click(view.findViewById<Button>(R.id.begin))
        // The accepted name starts the first life, which shows the tutorial.
        GameDriver.settleUntil { GameDriver.shownDialog<TutorialPagesDialogFragment>(activity) != null }
    }

    @Test
    fun ageUpAddsAStepOfThreeMonthsAndCountsIt() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        val ages = user.ages.size
        val lastAge = user.ages.last().age
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 1 }
        // Each step adds 3 months to the age.
        assertEquals(lastAge + 3, GameDriver.user().ages.last().age)
        // The step counter goes from 0 to 1 after one age-up.
        assertEquals(1, StepCounter.getSteps(activity))
        val list = main.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertTrue("the timeline shows the new step", list.adapter!!.itemCount > ages)
    }

    @Test
    fun ageUpChargesThreeMonthsOfUpkeepAndOfLoanPayments() {
        val (_, main) = startLife()
        val user = GameDriver.user()
        user.salary = null
        user.savings = 10_000f
        // A car of 10000 costs 176 a year to keep and, on a loan, 2200 a year to pay off.
        fun car(loan: Boolean) = models.Asset().apply {
            type = models.ASSET_STR_TYPE_CAR; originalPrice = 10_000f; price = 10_000f
            // dateWhenOwned comes from getBirthYearMonthOrDefault.
            userId = user.id; isLoan = loan; dateWhenOwned = managers.UserGenerator.getBirthYearMonthOrDefault()
        }
        user.assets.add(car(loan = true))
        user.assets.add(car(loan = false))
        val ages = user.ages.size
        ageUp(main)
        // The step adds its age before it charges: it is over once its task is.
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 1 }
        GameDriver.letTasksRunOut()
        // Per three-month step, upkeep is 176 / 4 = 44 for each car and the loan is 2200 / 4 = 550
        // for the car on loan: 10000 − 88 − 550 = 9362.
        assertEquals(10_000f - 2 * 44f - 550f, GameDriver.user().savings, 0.01f)
    }

    @Test
    fun ageUpWaitsForItsCooldown() {
        val (activity, main) = startLife()
        val ages = GameDriver.user().ages.size
        // A second tap while the step runs does nothing.
        ageUp(main)
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size > ages }
        GameDriver.settle()
        // Only one step was added for the two taps.
        assertEquals(ages + 1, GameDriver.user().ages.size)
        // The short cooldown is over: the next tap adds a step.
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 2 }

        // Out of steps, the half-hour cooldown starts and holds the next tap back.
        StepCounter.saveSteps(activity, 1_000_000_000)
        GameDriver.settle()
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 3 }
        assertTrue(StepCounter.isTimerRunning(activity))
        GameDriver.settle()
        ageUp(main)
        GameDriver.settle()
        // The tap made while the timer runs added nothing.
        assertEquals(ages + 3, GameDriver.user().ages.size)

        // When the half hour has passed the steps are back and ageing goes on.
        AppUtils.putStringPref(activity, "keyTimeStarted", (System.currentTimeMillis() - 31 * 60_000L).toString())
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31))
        GameDriver.settle()
        assertFalse(StepCounter.isTimerRunning(activity))
        // The step count is back to 0 once the timer ends.
        assertEquals(0, StepCounter.getSteps(activity))
        ageUp(main)
        GameDriver.settleUntil { GameDriver.user().ages.size == ages + 4 }
    }

    @Test
    fun answeringAnEventChangesTheStatsAndShowsItsFollowUp() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        val happiness = user.happiness
        val followUp = Event()
        followUp.description = "The deal was a trap."
        followUp.type = "event"
        followUp.ageId = user.ages.last().id
        queueEvent(main, followUp)
        val dialog = infoDialogs(activity).single()
        GameDriver.click(answerButton(dialog, "Yes"))
        GameDriver.settle()
        // Happiness is capped at 100.
        assertEquals(minOf(100f, happiness + 10), GameDriver.user().happiness)
        // The answer is stored on the current age as an event whose description is the answer's
        // text.
        assertTrue("the answer is on the timeline", GameDriver.user().ages.last().events.any { it.description == "Yes" })
        // single(): the follow-up is then the only dialog shown.
        val next = infoDialogs(activity).single()
        assertEquals("The deal was a trap.", next.requireView().findViewById<android.widget.TextView>(R.id.description).text.toString())
    }

    @Test
    fun anAnswerThatLeadsToJailShowsTheJailOverlayAndTheLifeAgesUpToItsRelease() {
        val (activity, main) = startLife()
        val jail = Event()
        jail.description = "You are caught and sent to jail."
        jail.type = "jail"
        // 12 months in jail, served by 4 age-ups of 3 months each.
        jail.jailTime = 12
        jail.ageId = GameDriver.user().ages.last().id
        queueEvent(main, jail)
        GameDriver.click(answerButton(infoDialogs(activity).single(), "Yes"))
        // closeInfo shuts the jail dialog that follows the answer.
        GameDriver.closeInfo(activity)
        assertTrue(GameDriver.user().isInJail)
        assertEquals(View.VISIBLE, main.requireView().findViewById<RelativeLayout>(R.id.userInJailOverlay).visibility)
        repeat(4) {
            // A step in jail brings news, which goes on the timeline without a dialog; the list is
            // laid out again as a screen would.
            GameDriver.laidOut(main)
            ageUp(main)
            // A news event is queued at each step and kept out of popups.
            LifeScreenHelper.getEvents().add(Event().apply { type = "news"; actionType = "action_news"; description = "News"; shouldShowInPopup = false })
            repeat(30) { GameDriver.settle(1); GameDriver.laidOut(main) }
        }
        // After 4 × 3 = 12 months the jail time is served.
        assertFalse(GameDriver.user().isInJail)
        val ages = GameDriver.user().ages
        val rows = GameDriver.rowViews(GameDriver.laidOut(main))
        // One row per age plus one more; the first ages.size rows show each age's years-and-months
        // text in order.
        assertEquals(ages.size + 1, rows.size)
        ages.forEachIndexed { i, age ->
            assertEquals(models.getYearsWithMonthsString(activity, age.age), rows[i].findViewById<TextView>(R.id.age).text.toString())
        }
    }

    @Test
    fun theSpeakerMutesAndUnmutes() {
        val (_, main) = startLife()
        val speaker = main.requireView().findViewById<ImageView>(R.id.muteUnmuteSound)
        // The speaker's selected state and VipManager.isEnabled always move opposite each other.
        GameDriver.click(speaker)
        assertTrue(speaker.isSelected)
        assertFalse(VipManager.isEnabled)
        GameDriver.click(speaker)
        assertFalse(speaker.isSelected)
        assertTrue(VipManager.isEnabled)
    }

    @Test
    fun theShareButtonSharesAScreenshot() {
        val (activity, main) = startLife()
        queueEvent(main)
        val dialog = infoDialogs(activity).single()
        GameDriver.click(dialog.requireView().findViewById<ImageView>(R.id.share_btn))
        // The share opens a chooser around an ACTION_SEND whose stream is a content URI from the
        // app's file provider.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.obvivio.simulator.fileprovider", uri.authority)
        // The screenshot is written to images/share.png in the cache directory.
        assertTrue(java.io.File(activity.cacheDir, "images/share.png").length() > 0)
    }

    @Test
    fun anOldPlayerIsAskedForARatingOnceAndTheReviewIsSent() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        // At 70 years and dead, the next tap asks for a rating instead of ageing.
        user.ages.last().age = 70 * 12
        user.isAlive = false
        ageUp(main)
        GameDriver.settleUntil { GameDriver.shownDialog<RatingDialogFragment>(activity) != null }
        val rating = GameDriver.shownDialog<RatingDialogFragment>(activity)!!.requireView()
        rating.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        rating.findViewById<EditText>(R.id.review).setText("More pets")
        GameDriver.click(rating.findViewById<Button>(R.id.submit))
        // Submitting closes the dialog and records feedback_submitted.
        assertNull(GameDriver.shownDialog<RatingDialogFragment>(activity))
        assertTrue(AppUtils.getBooleanPref(activity, "feedback_submitted"))
        // GameServer.reviews keeps the bodies sent; the message is form-encoded, so its space
        // arrives as "+".
        val review = JSONObject(GameServer.reviews.last())
        assertEquals("3.0", review.getString("rating"))
        assertEquals("More+pets", review.getString("message"))

        // Once the review is in, the dead player's tap offers a new life, not the rating.
        LifeScreenHelper.resetCountDown()
        ageUp(main)
        GameDriver.settleUntil { GameDriver.shownDialog<CustomLifeDialogFragment>(activity) != null }
        assertNull(GameDriver.shownDialog<RatingDialogFragment>(activity))
    }

    @Test
    fun deathShowsTheObituaryThenWhatNext() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        val death = Event()
        death.description = "You died in your sleep."
        death.type = "myDeath"
        death.actionType = "my_death"
        death.ageId = user.ages.last().id
        LifeScreenHelper.getEvents().add(death)
        // A myDeath event marks the user dead and opens the two death pages.
        main.processEvent()
        GameDriver.settleUntil { GameDriver.shownDialog<DeathPagesDialogFragment>(activity) != null }
        assertFalse(GameDriver.user().isAlive)
        val pages = GameDriver.shownDialog<DeathPagesDialogFragment>(activity)!!.requireView()
        assertEquals(2, pages.findViewById<ViewPager>(R.id.storyPagesViewPager).adapter!!.count)
        GameDriver.settle(2)
        val title = pages.findViewById<TextView>(R.id.title).text as Spanned
        // The title's text carries a TypefaceSpan with a typeface of its own.
        assertTrue("the title's own font", title.getSpans(0, title.length, TypefaceSpan::class.java).any { it.typeface != null })
        // The pages' button leads on to the death decisions.
        GameDriver.click(pages.findViewById<Button>(R.id.storyPagerButton))
        GameDriver.settleUntil { GameDriver.shownDialog<DeathDecisionsDialogFragment>(activity) != null }
        val decisions = GameDriver.shownDialog<DeathDecisionsDialogFragment>(activity)!!
        GameDriver.click(answerButton(decisions, activity.getString(R.string.begin_your_life), R.id.restartLifeButtonsLayout))
        GameDriver.settleUntil { GameDriver.shownDialog<CustomLifeDialogFragment>(activity) != null }
        // Dismissed so no dialog is left open after the test.
        GameDriver.shownDialog<CustomLifeDialogFragment>(activity)!!.dismiss()
    }

    @Test
    fun theNetWorthOfTheDeadIsSplitAmongTheLivingChildren() {
        val (activity, _) = startLife()
        val user = GameDriver.user()
        user.savings = 9000f
        val heir = User().apply { firstName = "Bo"; isAlive = true; father = user }
        user.gender = GENDER_MALE
        // %s is filled with a pronoun chosen by gender: "He" for GENDER_MALE.
        user.deathDescription = "%s passed away."
        user.children.add(heir)
        user.children.add(User().apply { isAlive = true })
        user.children.add(User().apply { isAlive = false })
        val decisions = DeathDecisionsDialogFragment.create()
        decisions.setParams(user)
        decisions.show(activity.supportFragmentManager, "death")
        GameDriver.settle(10)
        decisions.configureChildUserWithInitialEvents(activity, heir)
        // The net worth is split between the two living children; the dead child gets no share.
        assertEquals(user.getNetWorth() / 2, heir.savings)
        // The heir's timeline starts with a birth event.
        assertTrue(heir.ages.last().events.any { it.type == "birth" })
        assertEquals("He passed away.", user.deathDescription)
    }

    @Test
    fun anAccidentalPregnancyIsKeptOrNot() {
        val (activity, main) = startLife()
        val age = GameDriver.user().ages.last()
        // Built by the game's own event factory for the current age.
        val event = LifeEvents.createAccidentalPregnancyEvent(activity, age.id)
        LifeScreenHelper.getEvents().add(event)
        main.processEvent()
        GameDriver.settle(10)
        val keep = activity.getString(R.string.keep_baby)
        GameDriver.click(answerButton(infoDialogs(activity).single(), keep))
        GameDriver.settle()
        // Keeping the baby opens no further dialog.
        assertTrue(infoDialogs(activity).isEmpty())
        assertTrue(GameDriver.user().ages.last().events.any { it.description == keep })
    }

    @Test
    fun thePlayerChoosesASexualOrientation() {
        val (activity, main) = startLife()
        val event = Event()
        event.type = "sexualOrientation"
        event.actionType = "choose_sexual_orientation"
        event.ageId = GameDriver.user().ages.last().id
        LifeScreenHelper.getEvents().add(event)
        main.processEvent()
        GameDriver.settleUntil { GameDriver.shownDialog<SexualOrientationDialogFragment>(activity) != null }
        val view = GameDriver.shownDialog<SexualOrientationDialogFragment>(activity)!!.requireView()
        // Item 2 of the spinner is stored as "bisexual".
        view.findViewById<Spinner>(R.id.genderSpinner).setSelection(2)
        GameDriver.click(view.findViewById<Button>(R.id.submit))
        GameDriver.settle()
        assertEquals("bisexual", GameDriver.user().sexualOrientation)
        assertNull(GameDriver.shownDialog<SexualOrientationDialogFragment>(activity))
    }

    @Test
    fun aNewbornIsNamedWhenThereIsAPartner() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        user.ages.last().age = 25 * 12
        val baby = Event()
        baby.type = "relationships"
        baby.actionType = "relationship_having_baby"
        baby.description = "1:::true"
        baby.ageId = user.ages.last().id
        // Without a partner there is no one to name the baby with: the queue moves on.
        LifeScreenHelper.getEvents().add(baby)
        main.processEvent()
        GameDriver.settle(10)
        assertNull(GameDriver.shownDialog<NewBornDialogFragment>(activity))
        // Without a partner the event leaves the queue without any dialog.
        assertTrue(LifeScreenHelper.getEvents().isEmpty())

        // The partner has the other gender, and the user's birth month and country.
        user.partner = User().apply { firstName = "Sam"; lastName = "Stone"; gender = if (user.gender == 1) 2 else 1; dateOfBirth = user.dateOfBirth; country = user.country }
        LifeScreenHelper.getEvents().add(baby)
        main.processEvent()
        GameDriver.settleUntil { GameDriver.shownDialog<NewBornDialogFragment>(activity) != null }
        val view = GameDriver.shownDialog<NewBornDialogFragment>(activity)!!.requireView()
        // The dialog fills its text after it appears, so the test settles before reading it.
        GameDriver.settle()
        val announced = view.findViewById<TextView>(R.id.description).text.toString()
        view.findViewById<EditText>(R.id.firstName).setText("Lia")
        GameDriver.click(view.findViewById<Button>(R.id.congratulations))
        GameDriver.settleUntil { GameDriver.user().children.any { it.firstName == "Lia" } }
        // Gender 2 is a son.
        val son = GameDriver.user().children.single { it.firstName == "Lia" }.gender == 2
        assertTrue(announced.endsWith(activity.getString(if (son) R.string.boy else R.string.girl)))
    }

    @Test
    fun aStoryEventOpensTheStory() {
        val (activity, main) = startLife()
        val user = GameDriver.user()
        user.ages.last().age = 20 * 12
        val db = database.AppDatabase.getInstance(activity)
        val event = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Event?> {
            // getStoryEvent queries the database, so it runs on a worker thread.
            LifeEvents.getStoryEvent(activity, db, user)
        }.get()!!
        LifeScreenHelper.getEvents().add(event)
        main.processEvent()
        GameDriver.settle(10)
        // "Yes" on the story event starts StoriesActivity with the story head's id as storyId.
        GameDriver.click(answerButton(infoDialogs(activity).single(), activity.getString(R.string.yes)))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(stories.ui.StoriesActivity::class.java.name, intent.component!!.className)
        assertEquals(event.storyHead!!.id, intent.getLongExtra("storyId", 0))
    }

    @Test
    fun aStoryAnswerWithoutTextMovesOnToTheNextEvent() {
        // StoriesActivity is built on its own, and onStoryLoaded is given a head of three events.
        val stories = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        fun event(text: String?, image: String?) = StoryEvent().apply { description = text; bgImage = image }
        val first = event("One", "artist_bg_room")
        // The answer leads to an event with a background image but no text.
        first.answers.add(StoryAnswer().apply { answer = "On"; story = event(null, "artist_bg_room") })
        stories.StoryLoadListener().onStoryLoaded(StoryHead(events = listOf(first, event("Two", null), event("Three", null))))
        GameDriver.settle(10)
        fun shown() = stories.supportFragmentManager.fragments.filterIsInstance<StoryDialogFragment>().single { it.dialog?.isShowing == true }
        // Tapping the background answers the first event.
        GameDriver.click(shown().requireView().findViewById(R.id.backgroundView))
        GameDriver.settle(30)
        // The text-less event is passed over, and "Two" is the one shown.
        assertEquals("Two", shown().storyEvent?.description)
    }
}
