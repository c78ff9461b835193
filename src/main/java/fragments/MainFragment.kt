/*
 * Drives the main life screen: a list of age events with four stat gauges, a control that advances
 * the simulated life by a year, and a child frame that hosts action, asset, relationship and
 * mini-game screens. A year advance goes through LifeScreenHelper, which fills a shared event
 * queue. processEvent removes the handled event and passes the new head of the queue to
 * buildAlertDialogsRelatedToEvents, whose handlers in turn call processEvent again, so queued
 * events are shown one after another. Two broadcast receivers, registered in onCreate and removed
 * in onDestroy, refresh the screen when user data or VIP state changes. Most child-screen
 * launchers disable the activity's view pager, and a back-stack listener turns it back on once the
 * child stack is empty. The small action classes above the fragment are callbacks handed to
 * dialogs and background tasks.
 */
package fragments

import adapters.AgeEventsAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.itemanimators.SlideDownAlphaAnimator
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MiniGame.QuestionsFragment
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisActivity
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisFragment
import com.obvivio.simulator.MiniGames.chessgame.ChessActivity
import com.obvivio.simulator.MiniGames.connectfour.activity.GamePlayFragment
import com.obvivio.simulator.MiniGames.dodger.fragments.DodgerFragment
import com.obvivio.simulator.MiniGames.jumper.fragments.JumperFragment
import com.obvivio.simulator.MiniGames.memoryGame.MemoryGameActivity
import com.obvivio.simulator.MiniGames.minesweepergame.ui.GameActivity
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quizgame.ui.quizes.QuizesFragment
import com.obvivio.simulator.MiniGames.simonsays.fragments.SimonSaysFragment
import com.obvivio.simulator.MiniGames.slidingpuzzle.fragments.SlidingPuzzleFragment
import com.obvivio.simulator.MiniGames.slotmachinegame.SlotMachineFragment
import com.obvivio.simulator.MiniGames.snake.fragments.SnakeFragment
import com.obvivio.simulator.MiniGames.twentyfourtyeightgame.fragments.GameFragment
import com.obvivio.simulator.ProgressListener
import com.obvivio.simulator.R
import custom.CustomFloatingButton
import custom.CustomStepIncrementView
import custom.CustomSwipeTutorial
import custom.CustomWaveUserParam
import dialogfragments.AppDialogBonusPower
import dialogfragments.AppDialogFragment
import dialogfragments.CustomDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.InterstitialDialogFragment
import dialogfragments.NewBornDialogFragment
import dialogfragments.PowerUpDialogFragment
import dialogfragments.SexualOrientationDialogFragment
import java.util.Random
import kotlin.jvm.internal.Ref
import managers.CurrentUserHolder
import managers.FindDateTask
import managers.OfferCollegeTask
import managers.EventHelper
import managers.EventSaveTask
import managers.EventTypeRegistry
import managers.InfoDialogs
import managers.JailHelper
import managers.JobOfferTask
import managers.LifeManager
import managers.SaveUserTask
import managers.UserGenerator
import managers.VipManager
import models.Age
import models.Answer
import models.Event
import models.User
import models.getAgeInMonths
import models.isRetired
import models.updateUserVariables
import app.story.data.StoryHead
import stories.ui.StoriesActivity
import utils.AppUtils
import utils.StepCounter
import utils.setSafeOnClickListener

/**
 * Click listener that flips the sound setting through VipManager.toggleEnabled and marks the
 * muteUnmuteSound icon selected when that call returns false, the same selected-means-muted
 * convention the icon uses in onCreateView.
 */
class MuteToggleListener(private val rootView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected =
            !VipManager.toggleEnabled()
    }
}

/**
 * Item animator built on SlideDownAlphaAnimator, with 300 ms add animations and zero-length change
 * animations; onCreateView installs it on the events list.
 */
class MainFragmentItemAnimator : SlideDownAlphaAnimator() {
    init {
        addDuration = 300
        changeDuration = 0
    }

    // Изменения не анимируются: сразу сообщаем о завершении
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        dispatchChangeFinished(oldHolder, false)
        // When the list reuses one holder for the old and new contents, both parameters are the
        // same object and only one finish is sent for it; two distinct holders each get their own
        // finish signal.
        if (oldHolder != newHolder) dispatchChangeFinished(newHolder, true)
        return true
    }

}

/**
 * Runnable that onCreateView posts to userParamsLayout, so it runs after layout, when the row's
 * width is known; it gives all four stat gauges the same size so they share the row.
 */
class ResizeUserParamsTask(private val rootView: View) : Runnable {
    override fun run() {
        val userParamsLayout = rootView.findViewById<LinearLayout>(R.id.userParamsLayout)
        // Per-gauge size is a quarter of the row less 7 dp. Example at density 2: a 320 px row
        // gives 80 - 14 = 66 px.
        val size = (userParamsLayout.width / 4) - AppUtils.dpToPx(7)
        // The size is capped at 50 dp. At density 2 the cap is 100 px, so the 66 px from a 320 px
        // row is kept, while an 800 px row gives 186 px and falls back to the 100 px cap.
        if (size < AppUtils.dpToPx(50)) {
            rootView.findViewById<CustomWaveUserParam>(R.id.happinessUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.smartsUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.looksUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.healthUserParam).setSize(size)
        } else {
            rootView.findViewById<CustomWaveUserParam>(R.id.happinessUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.smartsUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.looksUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.healthUserParam).setSize(AppUtils.dpToPx(50))
        }
    }

}

// Действия: найти тип события по id и вызвать его действие
object MoviesAction : () -> Unit {
    /**
     * If the registry has no type with this id, or the type has no action, the safe calls stop and
     * the tap does nothing; the other lookup actions below behave the same way.
     */
    override fun invoke() {
        EventTypeRegistry.findEventType("movies")?.getAction()?.invoke()
    }
}

object ConcertAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("concert")?.getAction()?.invoke()
    }
}

object MuseumAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("museum")?.getAction()?.invoke()
    }
}

object VacationAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("vacation")?.getAction()?.invoke()
    }
}

object LibraryAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("library")?.getAction()?.invoke()
    }
}

object GymAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("gym")?.getAction()?.invoke()
    }
}

object PlasticSurgeryAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("plasticSurgery")?.getAction()?.invoke()
    }
}

object MassageAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("massage")?.getAction()?.invoke()
    }
}

/**
 * Callback that only schedules LifeScreenHelper.postDelayedCheck with true; the death branch of
 * buildAlertDialogsRelatedToEvents hands it to the info dialog it shows.
 */
class ShowLoadingAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        LifeScreenHelper.postDelayedCheck(activity, true)
    }
}

/**
 * Schedules the same delayed check, starts saving the current user in the background, then calls
 * onDone at once. AsyncTask.execute returns before the save finishes, so onDone does not wait for
 * the save.
 */
class LoadingTaskAction(private val activity: FragmentActivity, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        LifeScreenHelper.postDelayedCheck(activity, true)
        SaveUserTask(activity, null).execute()
        onDone()
    }

}

object CasinoAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("casino")?.getAction()?.invoke()
    }
}

object VisitDoctorAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("visit_doctor")?.getAction()?.invoke()
    }
}

/**
 * Callback that opens StoriesActivity for the given story through
 * MainFragment.callStoriesActivity; showStoryEvent passes it as the follow-up for positive answers
 * of a story event.
 */
class OpenStoriesAction(
    private val story: StoryHead,
    private val fragment: MainFragment,
    user: User,
    event: Event,
    private val activity: FragmentActivity,
    age: Age
) : () -> Unit {
    override fun invoke() {
        fragment.callStoriesActivity(story)
    }
}


object ClubbingAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("clubbing")?.getAction()?.invoke()
    }
}


/**
 * Callable that records an event in the given age and saves it in the background. Once the save
 * reports back, it applies the event's jail time and then refreshes the screen; invoke returns the
 * running save task.
 */
class JailEventTask(
    private val age: Age,
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    private val user: User,
    private val event: Event
) : () -> AsyncTask<Void, Void, Void> {
    override fun invoke(): AsyncTask<Void, Void, Void> {
        // The event joins the age's in-memory list before the save task is started.
        age.events.add(event)
        val listener = object : EventSaveTask.OnEventSavedListener {
            override fun onEventSaved() {
                // Built as a lambda so that adapter and fragmentManager are read when the jail
                // check finishes, not when this task is created; the fragment's view may have been
                // recreated in between.
                val refreshScreen: () -> Unit = {
                    val adapter = fragment.adapter
                    val fragmentManager = fragment.fragmentManager

                    LifeScreenHelper.updateAgeScreen(adapter, fragmentManager, activity as MainActivity, fragment.view, fragment.context, CurrentUserHolder.getCurrentUser())
                    fragment.processEvent(event)
                }
                // The screen refresh, and the processEvent call that advances the event queue,
                // happen only inside the callback given to checkJailSentence; the activity's
                // current user is reloaded after both.
                JailHelper.checkJailSentence(activity, user, event.jailTime) {
                    refreshScreen.invoke()
                    (activity as MainActivity).refreshCurrentUser()
                }
            }
        }
        // The listener is handed to EventSaveTask as its OnEventSavedListener; execute starts the
        // save and returns the task immediately.
        return EventSaveTask(activity, null, event, listener).execute()
    }

}


object MakeAPartyAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("make_a_party")?.getAction()?.invoke()
    }
}


/**
 * Also acts as its own click listener: onClick picks the action by comparing the clicked view with
 * views looked up by id in the current view.
 */
class MainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. The receivers are registered earlier, in onCreate, and touch this
     * field, so a broadcast handled before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customStepIncrementView: CustomStepIncrementView
    /**
     * Recreated in every onCreateView and null before that, so the ?. calls on it do nothing until
     * then; internal so that JailEventTask can pass it to LifeScreenHelper.updateAgeScreen.
     */
    internal var adapter: AgeEventsAdapter? = null
    /**
     * Set in onResume to the host activity when it is a MainActivity, otherwise null; the
     * user-info receiver calls showNotification on it.
     */
    var notfiListener: ProgressListener? = null
    /**
     * The item and action list last given to callActionsFragment or callAssetActionsFragment.
     * currentActions is also set by the occupation and education launchers and rebuilt in
     * onBackBtnPressed.
     */
    var currentActionItem: Any? = null
    var currentActions: List<ActionItem>? = null

    /**
     * Handles update.user.info. It refreshes the age screen first. If a view exists, it then
     * updates EventHelper, the step countdown and the notification. Finally it shows either the
     * swipe tutorial or the floating buttons, depending on the user-guide flag.
     */
    private val updateUserInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Needs the fragment to be attached to a MainActivity, because the cast has no null or
            // type fallback.
            LifeScreenHelper.updateAgeScreen(
                adapter,
                fragmentManager,
                activity as MainActivity,
                view,
                context,
                CurrentUserHolder.getCurrentUser()
            )
            if (view != null) {
                // EventHelper is initialised only while FragmentManagerProvider is not set to use
                // child fragment managers; setUserVisibleHint clears that setting whenever this
                // page becomes visible.
                if (!FragmentManagerProvider.useChildFragmentManager) {
                    EventHelper.initialize(context!!)
                }

                // While a step timer runs, the countdown restarts with the remaining milliseconds
                // and the step view is hidden. If getRemainingTimeMillis gives null, the let block
                // is skipped, so no countdown starts and the view stays as it was.
                if (StepCounter.isTimerRunning(context!!)) {
                    StepCounter.getRemainingTimeMillis(context!!)?.toLong()?.let {
                        LifeScreenHelper.startStepCountdown(
                            this@MainFragment.adapter,
                            ctxt,
                            customStepIncrementView,
                            it
                        )
                        customStepIncrementView.visibility = View.GONE
                    }
                }
                if (notfiListener != null) {
                    notfiListener!!.showNotification()
                }
            }

            // User guide: show the swipe tutorial once there is more than one item
            if (AppUtils.shouldShowUserGuide(context!!)) {
                // The adapter must already exist, since getList() on a null adapter yields null
                // and the !! throws. The tutorial view is stored on the activity, not on this
                // fragment.
                if (adapter?.getList()!!.size > 1) {
                    val animationSwipeView =
                        (this@MainFragment.activity as MainActivity?)!!.aninationSwipeView
                    // Because the tutorial view is stored on the activity, a later broadcast finds
                    // it set and does not add a second copy; it also survives recreation of this
                    // fragment's view.
                    if (animationSwipeView == null) {
                        (this@MainFragment.activity as MainActivity?)!!.aninationSwipeView =
                            CustomSwipeTutorial(context!!)
                        addSwipeTutorialView()
                    }
                }
            } else {
                // Skipped if the fragment has no view.
                view?.findViewById<LinearLayout>(R.id.floatingButtonLinearLayout)?.let {
                    initializeFloatingButtons(it)
                }
                if (view != null) {
                    val v = view!!.findViewById<CustomStepIncrementView>(R.id.increment_year_view)
                    v?.visibility = View.VISIBLE
                }
                val currentUser = CurrentUserHolder.getCurrentUser()
                // A user aged 0 months gets an extra step-count refresh here; the call after the
                // if/else refreshes the count again in both branches.
                if (currentUser != null && currentUser.getAgeInMonths() == 0) {
                    customStepIncrementView.refreshStepsCount()
                }
            }
            // Runs on every broadcast, whichever branch of the user-guide check was taken.
            customStepIncrementView.refreshStepsCount()
        }
    }

    /**
     * Handles became.vip.filter. Once VipManager reports support, it hides the VIP button, marks
     * the step timer as started, stops the countdown and tells the adapter the full app is owned.
     * isSupported returns a nullable value, and the !! throws on null.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (VipManager.isSupported()!!) {
                view?.findViewById<ImageView?>(R.id.becomeVip)?.visibility = View.GONE
                StepCounter.setTimeStarted(this@MainFragment.context!!, true)
                LifeScreenHelper.cancelCountDown()
                adapter?.setIsFullAppPurchased(true)
            }
        }
    }

    /**
     * Registers both receivers here and removes them in onDestroy, so they stay active for the
     * whole fragment lifetime, including stretches when no view exists; that is why their handlers
     * check view for null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (view != null) {
            val floatingButtonLinearLayout =
                requireView().findViewById<LinearLayout?>(R.id.floatingButtonLinearLayout)
            if (floatingButtonLinearLayout != null) {
                floatingButtonLinearLayout.visibility = View.GONE
            }
        }

        // FirebaseApp is initialised with this context before FirebaseAnalytics.getInstance is
        // called; with a null context both calls are skipped and mFirebaseAnalytics stays null.
        context?.let { com.google.firebase.FirebaseApp.initializeApp(it) }
        val mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        if ("google" == "amazon") {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
                mFirebaseAnalytics.setUserProperty("User_Platform", "Amazon")
            }
        } else {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
                mFirebaseAnalytics.setUserProperty("User_Platform", "Google")
            }
        }

        // The receivers run for any intent matching these action strings, so the senders must
        // broadcast with exactly "update.user.info" and "became.vip.filter".
        context?.registerReceiver(updateUserInfoReceiver, IntentFilter("update.user.info"))
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
    }

    /**
     * Inflates the screen, creates a fresh adapter and wires every control before returning the
     * view: the events list, stat gauges, VIP and sound buttons, click handlers and the child
     * back-stack listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_main, container, false)
        adapter = AgeEventsAdapter(requireContext())
        customStepIncrementView = rootView.findViewById(R.id.increment_year_view)
        // Tapping the step view opens AppDialogBonusPower with bundleType "steps" on the parent
        // fragment manager.
        customStepIncrementView.onButtonTapped = {
            val bundle = Bundle()
            val dialogFragment = AppDialogBonusPower()
            bundle.putString("bundleType", "steps")
            dialogFragment.arguments = bundle
            dialogFragment.show(parentFragmentManager, "dialog")
        }
        // The step view starts hidden; setUserVisibleHint and the user-info receiver make it
        // visible later.
        customStepIncrementView.visibility = View.GONE

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recyclerView =
            rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            adapter
        // The following cast to SimpleItemAnimator relies on the animator set here. Setting
        // supportsChangeAnimations to false makes changed rows update in place instead of being
        // cross-faded.
        rootView.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            MainFragmentItemAnimator()
        (rootView.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Posted rather than run directly, because userParamsLayout has zero width until the first
        // layout pass.
        rootView.findViewById<LinearLayout>(R.id.userParamsLayout).post(ResizeUserParamsTask(
            rootView
        ))

        // Each gauge gets its label string and icon; these are the same four ids that
        // ResizeUserParamsTask sizes.
        rootView.findViewById<CustomWaveUserParam>(R.id.happinessUserParam).setLabel(
            R.string.stat_happiness,
            R.drawable.ic_happiness
        )

        rootView.findViewById<CustomWaveUserParam>(R.id.smartsUserParam).setLabel(
            R.string.stat_smarts,
            R.drawable.ic_stat_smarts
        )

        rootView.findViewById<CustomWaveUserParam>(R.id.looksUserParam).setLabel(
            R.string.stat_looks,
            R.drawable.ic_stat_looks
        )

        rootView.findViewById<CustomWaveUserParam>(R.id.healthUserParam).setLabel(
            R.string.stat_health,
            R.drawable.ic_stat_health
        )
        // The VIP button is shown only while VipManager.isSupported returns false; a null result
        // makes the !! throw.
        if (VipManager.isSupported()!!) {
            rootView.findViewById<ImageView>(R.id.becomeVip).visibility = View.GONE
        } else {
            rootView.findViewById<ImageView>(R.id.becomeVip).visibility = View.VISIBLE
        }
        (activity as MainActivity?)!!.refreshCurrentUser()

        rootView.findViewById<ImageView>(R.id.mainProfileButton).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.clickableLayout).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.becomeVip).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        // Set to true every time the view is created. recyclerViewAddYear and
        // showPowerUpDialogFragment act only while the flag is true, and the profile picture
        // reacts only while it is false.
        context?.let {
            AppUtils.setShouldShowUserGuide(it, true)
        }
        setOnSafeClickListener(rootView)

        // The icon's initial selected state follows VipManager.isEnabled. The tap handler below
        // then keeps the icon and the setting in step.
        if (!VipManager.isEnabled) {
            rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected =
                true //speaker muted
        }

        // Each tap reads the icon's current state and writes the opposite both to the icon and,
        // through setEnabled, to VipManager; selected maps to false and unselected to true.
        rootView.findViewById<ImageView>(R.id.muteUnmuteSound).setOnClickListener {
            val isSelected = rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected

            if (isSelected) {
                rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected = false
                VipManager.setEnabled(true)
            } else {
                rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected = true
                VipManager.setEnabled(false)
            }
        }

        // Once the child back stack is empty, the profile action bar is hidden and the activity's
        // view pager is re-enabled, undoing what the child-screen launchers and the action-bar
        // helpers do. While entries remain, only the top entry's name is logged.
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (childFragmentManager.backStackEntryCount >= 1) {
                    val entry: FragmentManager.BackStackEntry? =
                        childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
                    // A back-stack entry name can be null. Appending an empty string to a nullable
                    // String in Kotlin turns it into the text "null" instead of failing.
                    Log.e("TOP ON BACK STACK", entry!!.name + "")
                } else {
                    if (rootView.findViewById<RelativeLayout>(R.id.profileActionBar).visibility == View.VISIBLE) {
                        requireView().findViewById<RelativeLayout>(R.id.profileActionBar).visibility =
                            View.GONE
                    }
                    (activity as MainActivity?)!!.enableViewPager(true)
                }
            }
        })

        // A tap on the adapter's add-year element goes through the same gated path as the
        // clickable layout.
        adapter?.setClickAction { recyclerViewAddYear() }

        return rootView
    }

    /**
     * Attaches handlers through the setSafeOnClickListener extension; each target is looked up by
     * id once, when the view is created.
     */
    private fun setOnSafeClickListener(rootView: View) {

        rootView.findViewById<RoundedImageView?>(R.id.profilePicture)?.setSafeOnClickListener {
            val context = requireContext()
            // Opens the characters screen only when the user-guide flag is false.
            if (!AppUtils.shouldShowUserGuide(context)) {
                callCharactersFragment()
            }
        }

        // The balance area asks for the "balance" power-up dialog. The stats area and both
        // power-up buttons ask for "all". Every one of them goes through showPowerUpDialogFragment
        // and its flag check.
        rootView.findViewById<RelativeLayout>(R.id.layoutBankBalance).setSafeOnClickListener {
            showPowerUpDialogFragment("balance")
        }

        rootView.findViewById<RelativeLayout>(R.id.layoutUserParams).setSafeOnClickListener {
            showPowerUpDialogFragment("all")
        }
        val powerUpButton1 = rootView.findViewById<ImageView>(R.id.show_powerups_btn2)
        powerUpButton1.setSafeOnClickListener {
            showPowerUpDialogFragment("all")
        }
        val powerUpButton2 = rootView.findViewById<ImageView>(R.id.show_powerups_btn1)
        powerUpButton2.setSafeOnClickListener {
            showPowerUpDialogFragment("all")
        }
    }

    /**
     * Re-enables the view pager and hides the step view, then centres the events list on rly1 once
     * layout has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)!!.enableViewPager(true)
        customStepIncrementView.visibility = View.GONE

        // Aligns the recycler view with the centre of rly1
        view.findViewById<RelativeLayout>(R.id.rly1).post {
            // The list's left margin becomes rly1's horizontal centre less half of
            // main_center_offset. Example: rly1 at x = 40 with width 200 and an offset of 30 px
            // gives 40 + 100 - 15 = 125 px. Both halvings use integer division, so an offset of 31
            // px also subtracts 15.
            val center: Float =
                view.findViewById<RelativeLayout>(R.id.rly1).x + view.findViewById<RelativeLayout>(R.id.rly1).width / 2 -
                        (resources.getDimension(R.dimen.main_center_offset)
                            .toInt() / 2)
            val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val params = recycler.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = center.toInt()
            // Assigning layoutParams again is what makes the changed margin take effect in the
            // next layout.
            recycler.layoutParams = params
        }
    }

    /**
     * Shows the power-up dialog only when the user-guide flag is true; otherwise the tap does
     * nothing.
     */
    private fun showPowerUpDialogFragment(bundleType: String) {
        val context = requireContext()
        if (AppUtils.shouldShowUserGuide(context)) {
            callPowerUpDialogFragment(bundleType)
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe cast leaves notfiListener null when the host is not a MainActivity, and the
        // user-info receiver then skips the notification.
        notfiListener = activity as? MainActivity
        customStepIncrementView.visibility = View.GONE
    }

    /**
     * Called when this pager page is shown or hidden. When it is shown, it redraws the last list
     * row, switches FragmentManagerProvider back to non-child managers, re-enables paging and
     * shows the step view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (activity != null && context != null) {
                adapter?.let {
                    // Index of the last row: a list of 5 rows refreshes index 4.
                    val itemToRefresh: Int = adapter!!.getList().size - 1
                    adapter!!.notifyItemChanged(itemToRefresh)
                }
            }
            FragmentManagerProvider.useChildFragmentManager = false
            (activity as? MainActivity)?.enableViewPager(true)
            if (view != null) {
                val v = view!!.findViewById<CustomStepIncrementView>(R.id.increment_year_view)
                v?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The countdown is started with customStepIncrementView, which belongs to the view being
     * destroyed, so an active countdown is reset here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (LifeScreenHelper.isTimerActive()) {
            LifeScreenHelper.resetCountDown()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onClick(v: View) {
        if (v == view?.findViewById<RelativeLayout>(R.id.clickableLayout)) {
            // Same gated year advance that the adapter's click action uses.
            recyclerViewAddYear()
        } else if (v == view?.findViewById<ImageView>(R.id.mainProfileButton)) {
            (activity as MainActivity?)!!.goToPage(1)
        } else if (v == view?.findViewById<ImageView>(R.id.becomeVip)) {
            // Opens the VIP purchase flow and passes the label "main button vip" along with it.
            VipManager.openBecomeVip(requireContext(), "main button vip")
        } else if (v == view?.findViewById<ImageView>(R.id.backBtn)) {
            onBackBtnPressed()
        }
    }

    /**
     * Starts the year counter only while the user-guide flag is true. startCounterIfReady gets the
     * step view, the adapter, the nullable context and addYear as a function reference to call
     * when it is ready.
     */
    private fun recyclerViewAddYear() {
        val context = requireContext()
        if (AppUtils.shouldShowUserGuide(context)) {
            LifeScreenHelper.startCounterIfReady(
                customStepIncrementView,
                adapter,
                this.context,
                ::addYear
            )
        }
    }

    /**
     * This is the shared launcher pattern. Disable the pager, read the fragment in the child frame
     * through AppUtils.findSecondaryFragment, and return it when it already has the wanted type,
     * so repeated taps do not stack copies. Otherwise, replace frameLayout with a new instance,
     * push it on the child back stack and commit with commitAllowingStateLoss, which also commits
     * after state was saved.
     */
    private fun callCharactersFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is CharactersCategoriesFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment: CharactersCategoriesFragment =
            CharactersCategoriesFragment.newInstance(false)
        val ft = fm.beginTransaction()
        // Uses the same back-stack name and tag as callMiniGamesFragment.
        ft.addToBackStack("questionsFragment")
        ft.replace(R.id.frameLayout, fragment, "callMiniGamesFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    private fun callPowerUpDialogFragment(bundleType: String) {
        val powerUpDialogFragment = PowerUpDialogFragment.newInstance(bundleType)
        // Shown on the parent's fragmentManager, not on the child manager; the !! throws when the
        // fragment is not attached.
        powerUpDialogFragment.show(fragmentManager!!, "powerUpDialogFragment")
    }

    /**
     * With addToBackStack false, the child screen is replaced without a back-stack entry, so back
     * does not return to the screen it replaced.
     */
    private fun callMyAssetsFragment(addToBackStack: Boolean = true): Fragment? {
        // The try lets the launcher continue when the activity is null: the !! then throws and the
        // exception is swallowed.
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is MyAssetsFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val args = Bundle()
        args.putBoolean("isFromProfileMainFragment", false)
        val fragment: Fragment = MyAssetsFragment()
        fragment.setArguments(args)
        val ft = fm.beginTransaction()
        if (addToBackStack) {
            ft.addToBackStack(null)
        }
        ft.replace(R.id.frameLayout, fragment, "callMyAssetsFragment")
        ft.commitAllowingStateLoss()
        // Unlike the game launchers, this launcher shows the profile action bar, which the
        // back-stack listener hides again when the child stack empties.
        requireView().findViewById<RelativeLayout>(R.id.profileActionBar).visibility = View.VISIBLE
        return fragment
    }

    /**
     * Stores actions in currentActions before anything else. With newFragment true, the reuse
     * check is skipped and a new OccupationActionsFragment replaces even an
     * OccupationActionsFragment that is already shown.
     */
    internal fun callOccupationActionsFragment(
        actions: List<ActionItem>,
        newFragment: Boolean = false
    ): Fragment? {
        this.currentActions = actions
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is OccupationActionsFragment) {
            if (!newFragment) {
                return AppUtils.findSecondaryFragment(fm)
            }
        }
        val args = Bundle()
        args.putBoolean("isFromProfileMainFragment", false)
        val fragment = OccupationActionsFragment()
        fragment.setArguments(args)
        val ft = fm.beginTransaction()
        ft.replace(R.id.frameLayout, fragment, "callOccupationActionsFragment")
        ft.addToBackStack("occupation_fragment")
        ft.commitAllowingStateLoss()
        requireView()
            .findViewById<RelativeLayout>(R.id.profileActionBar)
            .visibility = View.VISIBLE
        return fragment
    }

    /**
     * Same flow as callOccupationActionsFragment but for EducationFragment. Calling addToBackStack
     * before replace changes nothing, because both only take effect on commit.
     */
    internal fun callEducationActionsFragment(
        actions: List<ActionItem>,
        newFragment: Boolean = false
    ): Fragment? {
        this.currentActions = actions
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is EducationFragment) {
            if (!newFragment) {
                return AppUtils.findSecondaryFragment(fm)
            }
        }
        val args = Bundle()
        args.putBoolean("isFromProfileMainFragment", false)
        val fragment = EducationFragment()
        fragment.setArguments(args)
        val ft = fm.beginTransaction()
        ft.addToBackStack("education_actions_fragment")
        ft.replace(R.id.frameLayout, fragment, "callEducationFragment")
        ft.commitAllowingStateLoss()
        requireView()
            .findViewById<RelativeLayout>(R.id.profileActionBar)
            .visibility = View.VISIBLE
        return fragment
    }

    /**
     * Launcher for TicTacFragment under the back-stack name "tictacfragment"; like the others, it
     * returns the instance already in the frame when there is one.
     */
    fun callTicTacGameFragment(): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is TicTacFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = TicTacFragment.newInstance()
        val ft = fm.beginTransaction()
        ft.addToBackStack("tictacfragment")
        ft.replace(R.id.frameLayout, fragment, "callTicTacFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Neither quiz launcher touches the view pager.
     */
    fun callQuizesFragment(): Fragment? {
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is QuizesFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = QuizesFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack("quizFragment")
        ft.replace(R.id.frameLayout, fragment, "callQuizFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * The category goes to QuestionsFragment.newInstance. A QuestionsFragment already in the frame
     * is returned even if it was created for another category.
     */
    fun callQuestionsFragment(quizCategory: QuizCategory): Fragment? {
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is QuestionsFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = QuestionsFragment.newInstance(quizCategory)
        val ft = fm.beginTransaction()
        ft.replace(R.id.frameLayout, fragment, "questionsFragment")
        ft.addToBackStack(null)
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * dealerId and dealerName travel in the arguments bundle under those keys. An AssetsFragment
     * already in the frame is returned as it is, even if it was opened for another dealer.
     */
    fun callAssetsFragment(dealerId: Long, dealerName: String): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is AssetsFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment: AssetsFragment = AssetsFragment()
        val args = Bundle()
        args.putLong("dealerId", dealerId)
        args.putString("dealerName", dealerName)
        fragment.setArguments(args)
        val ft = fm.beginTransaction()
        ft.addToBackStack("assetFragment")
        ft.replace(R.id.frameLayout, fragment, "callAssetsFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Opens AssetShopTypeFragment with an unnamed back-stack entry; it takes no arguments.
     */
    fun callAssetShopTypeFragment(): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is AssetShopTypeFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment: AssetShopTypeFragment = AssetShopTypeFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callAssetShopTypeFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * actionItem and actionsList are stored before the reuse check, so even when the existing
     * AssetActionsFragment is returned, the fields already hold the new values.
     */
    fun callAssetActionsFragment(
        actionItem: Any,
        actionsList: List<ActionItem>,
        newFragment: Boolean = false
    ): Fragment? {
        this.currentActionItem = actionItem
        this.currentActions = actionsList
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is AssetActionsFragment
        ) {
            if (!newFragment) {
                return AppUtils.findSecondaryFragment(fm)
            }
        }
        val fragment = AssetActionsFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callAssetctionsFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Same flow as callAssetActionsFragment but for ActionsFragment, under the back-stack name
     * "actions_fragment"; the fields are likewise updated before the reuse check.
     */
    fun callActionsFragment(
        actionItem: Any,
        actionsList: List<ActionItem>,
        newFragment: Boolean = false
    ): Fragment? {
        this.currentActionItem = actionItem
        this.currentActions = actionsList
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is ActionsFragment
        ) {
            if (!newFragment) {
                return AppUtils.findSecondaryFragment(fm)
            }
        }
        val fragment = ActionsFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack("actions_fragment")
        ft.replace(R.id.frameLayout, fragment, "callActionsFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * The parameter only goes to EducationRelationshipsFragment.newInstance; the transaction
     * itself is added to the back stack in every case.
     */
    fun callEducationRelationshipsFragment(addToBackStack: Boolean = false): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is EducationRelationshipsFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = EducationRelationshipsFragment.newInstance(addToBackStack)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callEducationRelationshipsFragment")
        ft.commitAllowingStateLoss()
        requireView()
            .findViewById<RelativeLayout>(R.id.profileActionBar)
            .visibility = View.VISIBLE
        return fragment
    }

    /**
     * Looks up the manager through FragmentManagerProvider instead of childFragmentManager. With
     * no context there is no manager and no transaction, yet the new, never-added fragment is
     * still returned.
     */
    fun callOccupationRelationshipsFragment(): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        var fm: FragmentManager? = null
        if (context != null) {
            fm = FragmentManagerProvider.getFragmentManager(requireContext())
        }
        if (fm != null && AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is OccupationRelationshipFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = OccupationRelationshipFragment()
        var ft: FragmentTransaction? = null
        if (fm != null) {
            ft = fm.beginTransaction()
        }

        if (ft != null) {
            ft.addToBackStack("occupation_relationship_fragment")
            ft.replace(R.id.frameLayout, fragment, "callOccupationRelationshipsFragment")
            ft.commitAllowingStateLoss()
        }

        return fragment
    }

    /**
     * disableViewPager is not wrapped in try here, so a null activity makes this launcher throw
     * before any transaction.
     */
    fun callSlotMachineFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is SlotMachineFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = SlotMachineFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack("slotMachineFragment")
        ft.replace(R.id.frameLayout, fragment, "callSlotMachineFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callCasinoFragment(): Fragment? {
        try {
            (activity as MainActivity?)!!.disableViewPager(true)
        } catch (e: Exception) {
        }
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is CasinoFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = CasinoFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callCasinoFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Only the game's name is passed to the new fragment. The custom animations slide it in on
     * enter and out on pop exit; the exit and pop-enter slots are 0, which means no animation.
     */
    fun callCasinoGamesParentFragment(casinoGame: CasinoGame): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is CasinoGameParentFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = CasinoGameParentFragment.newInstance(casinoGame.name)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.setCustomAnimations(
            R.anim.casino_slide_in,
            0,
            0,
            R.anim.casino_slide_out
        )
        ft.replace(R.id.frameLayout, fragment, "callCasinoGameParentFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * The current user's age in months is passed to the game; with no current user the !! throws
     * before any transaction is made.
     */
    fun callDodgerFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is DodgerFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val userAge = CurrentUserHolder.getCurrentUser()?.getAgeInMonths()!!
        val fragment = DodgerFragment.create(userAge)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callDodgerFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callConnectFourGameFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is GamePlayFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val userAge = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        val fragment = GamePlayFragment.newInstance(userAge)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callConnectFourFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    /**
     * Starts TetrisActivity instead of adding a child fragment and returns null, so callers
     * receive no fragment for this game.
     */
    fun callTetrisGame(): Fragment? {
        startActivity(Intent(context, TetrisActivity::class.java))
        return null
    }

    fun callJumperFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is JumperFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val userAge = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        val fragment = JumperFragment.newInstance(userAge)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callJumperFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callMiniGamesFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is MiniGamesFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val fragment = MiniGamesFragment()
        val ft = fm.beginTransaction()
        ft.addToBackStack("questionsFragment")
        ft.replace(R.id.frameLayout, fragment, "callMiniGamesFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callSlidingPuzzleFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is SlidingPuzzleFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val age = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        val fragment = SlidingPuzzleFragment.newInstance(age)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callSlidingPuzzleFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callSimonSaysFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is SimonSaysFragment) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val userAge = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        val fragment = SimonSaysFragment.createFragment(userAge)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callSimonSaysFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun callTwentyFourtyEightGameFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(
                fm
            ) is GameFragment
        ) {
            return AppUtils.findSecondaryFragment(fm)
        }
        val age = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        val fragment = GameFragment.newInstance(age)
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.frameLayout, fragment, "callGameFragment")
        ft.commitAllowingStateLoss()
        return fragment
    }

    fun startMemoryGame(): Fragment? {
        startActivity(Intent(context, MemoryGameActivity::class.java))
        return null
    }

    fun startMinesweeper(): Fragment? {
        startActivity(Intent(context, GameActivity::class.java))
        return null
    }

    /**
     * The age is a nullable Int, so with no current user the intent carries a null extra instead
     * of failing the way the fragment launchers do.
     */
    fun callChessFragment(): Fragment? {
        val intent = Intent(context, ChessActivity::class.java)
        intent.putExtra(
            "user_age",
            CurrentUserHolder.getCurrentUser()?.getAgeInMonths()
        )
        startActivity(intent)
        return null
    }

    /**
     * Unlike the other launchers, this one neither checks for an existing instance nor touches the
     * pager; it targets tetrisFrameLayout and sets no tag.
     */
    fun callTetrisGameFragment() {
        val fragment: Fragment =
            TetrisFragment(activity as TetrisActivity?)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.tetrisFrameLayout, fragment)
        ft.addToBackStack("tetrisFragment")
        ft.commitAllowingStateLoss()
    }

    /**
     * StoriesActivity receives only the story id, under the "storyId" extra.
     */
    fun callStoriesActivity(storyHead: StoryHead) {
        val intent = Intent(context, StoriesActivity::class.java)
        intent.putExtra("storyId", storyHead.id)
        startActivity(intent)
    }

    fun callRandomMiniGame(): Fragment? {
        val fragment: Fragment?
        val rand = Random()
        // Gives 1 to 13 with equal chance, one game each. Games 3, 4, 5 and 10 start activities
        // and return null.
        val randNumber = rand.nextInt(13) + 1
        // One bundle per call, filled by whichever branch runs and logged as "Game_Event" with the
        // game's name.
        val gamesFb = Bundle()
        fragment = when (randNumber) {
            1 -> {
                // Logging is wrapped in try, so a failure while logging never stops the game from
                // launching; every branch repeats this pattern.
                try {
                    gamesFb.putString("Game_name", "TicTacGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callTicTacGameFragment()
            }
            2 -> {
                try {
                    gamesFb.putString("Game_name", "QuizesGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callQuizesFragment()
            }
            3 -> {
                try {
                    gamesFb.putString("Game_name", "TetrisGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callTetrisGame()
            }
            4 -> {
                try {
                    gamesFb.putString("Game_name", "MemoryGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                startMemoryGame()
            }
            5 -> {
                try {
                    gamesFb.putString("Game_name", "ChessGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callChessFragment()
            }
            6 -> {
                try {
                    gamesFb.putString("Game_name", "JumperGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callJumperFragment()
            }
            7 -> {
                try {
                    gamesFb.putString("Game_name", "2048Game")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callTwentyFourtyEightGameFragment()
            }
            8 -> {
                try {
                    gamesFb.putString("Game_name", "ConnectFourGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callConnectFourGameFragment()
            }
            9 -> {
                try {
                    gamesFb.putString("Game_name", "DodgerGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callDodgerFragment()
            }
            10 -> {
                try {
                    gamesFb.putString("Game_name", "MinesweeperGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                startMinesweeper()
            }
            11 -> {
                try {
                    gamesFb.putString("Game_name", "SnakeGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callSnakeGameFragment()
            }
            12 -> {
                try {
                    gamesFb.putString("Game_name", "SimonSaysGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callSimonSaysFragment()
            }
            13 -> {
                try {
                    gamesFb.putString("Game_name", "SlidingPuzzleGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callSlidingPuzzleFragment()
            }
            else -> {
                try {
                    gamesFb.putString("Game_name", "DodgerGame")
                    if (context != null) {
                        AppUtils.logFirebaseEvent("Game_Event", gamesFb, context!!)
                    }
                } catch (ignored: Exception) {
                }
                callDodgerFragment()
            }
        }
        return fragment
    }

    /**
     * Reads the child frame once and reuses that result. The age is passed in the arguments under
     * "userAge" instead of through a factory.
     */
    fun callSnakeGameFragment(): Fragment? {
        (activity as MainActivity?)!!.disableViewPager(true)
        val fm = childFragmentManager
        val fragment = AppUtils.findSecondaryFragment(fm)
        if (fragment is SnakeFragment) {
            return fragment
        }
        val snakeFragment = SnakeFragment()
        val args = Bundle()
        val userAge = CurrentUserHolder.getCurrentUser()!!.getAgeInMonths()
        args.putInt("userAge", userAge)
        snakeFragment.arguments = args
        val ft = fm.beginTransaction()
        ft.addToBackStack("snakeFragment")
        ft.replace(R.id.frameLayout, snakeFragment, "callSnakeFragment")
        ft.commitAllowingStateLoss()
        return snakeFragment
    }

    /**
     * Pops the child back stack and returns true when the child manager holds a fragment. Returns
     * false when it holds none, or when an exception is swallowed. popBackStack is asynchronous,
     * so the pop happens after this returns.
     */
    fun onBackBtnPressed(): Boolean {
        val fm1 = childFragmentManager
        val mainFragment = AppUtils.findMainFragment(fm1)
        if (mainFragment != null) {
            try {
                // Leaving a relationship screen first rebuilds currentActions for the current
                // user, or for a blank User when there is none, from SchoolChoice or CareerOption.
                if (mainFragment is EducationRelationshipsFragment) {
                    val currentUser = CurrentUserHolder.getCurrentUser()
                    currentActions =
                        SchoolChoice.getAvailableActions(currentUser ?: User())
                    childFragmentManager.popBackStack()
                } else if (mainFragment is OccupationRelationshipFragment) {
                    val currentUser = CurrentUserHolder.getCurrentUser()
                    currentActions =
                        CareerOption.listAvailable(currentUser ?: User())
                    childFragmentManager.popBackStack()
                } else {
                    childFragmentManager.popBackStack()
                }
                return true
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    /**
     * Advances the simulated life by one step. For a living user, it loads the next events through
     * LifeScreenHelper. For a dead user, it offers a rating prompt or, failing that, the new-life
     * dialog. Without a context or a current user it returns early.
     */
    private fun addYear() {
        val context = this.context ?: return

        if (VipManager.isEnabled) {
            // The vibration uses the same VipManager.isEnabled flag as the sound icon.
            AppUtils.vibrate(context, 100)
        }

        val user = CurrentUserHolder.getCurrentUser() ?: return
        if (user.isAlive) {
            val bundle = Bundle()
            val power = AppDialogBonusPower()
            val activity = this.activity as MainActivity
            // The bundle and dialog created above are handed to AgeDialogAction, which loadEvents
            // receives as its callback.
            LifeScreenHelper.loadEvents(
                context, activity,
                AgeDialogAction(
                    user,
                    bundle,
                    power,
                    context,
                    this
                )

            )
        } else if (!LifeScreenHelper.showRatingIfEligible(
                fragmentManager,
                context,
                user
            )
        ) {
            // Runs only when showRatingIfEligible returns false, so a dead user sees either the
            // rating prompt or the new-life dialog, not both.
            LifeManager.showNewLifeDialog(context, fragmentManager, false)
        }
    }

    // Shows an interstitial every "ad_event_count" events for users who have not bought the full app
    fun showAd() {
        // Every call also bumps the shared event counter through eventCount and logs
        // "Activities_Task", whether or not an ad is shown.
        val context = requireContext()
        val prefs = this.context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        var nAdCount = prefs?.getInt("ad_event_count", 15)!!
        // A stored interval of 0 is replaced by 6, because Int rem by zero would throw
        // ArithmeticException.
        if (nAdCount == 0) {
            nAdCount = 6
        }
        // Example: with the default interval of 15, the call that raises the counter to 30 gives
        // 30 rem 15 = 0 and shows the interstitial, unless VIP is supported; the dialog cannot be
        // cancelled.
        val mod = eventCount()?.rem(nAdCount)
        if (mod == 0) {
            val isFullAppPurchased: Boolean = VipManager.isSupported()!!
            if (!isFullAppPurchased) {
                val dialogFragment: CustomDialogFragment = InterstitialDialogFragment.newInstance()
                dialogFragment.isCancelable = false
                dialogFragment.show(
                    FragmentManagerProvider.getFragmentManager(context),
                    "interstitialDialogFragment"
                )
            }
        }
        val bundle = Bundle()
        bundle.putString("Action", "Main story mode")
        AppUtils.logFirebaseEvent("Activities_Task", bundle, context)
    }

    /**
     * Increments the "event_count_activity" counter in shared preferences and returns the new
     * value: a stored 4 is written back as 5 and 5 is returned. A null context makes the !! throw.
     */
    fun eventCount(): Int? {
        val preferences = context?.getSharedPreferences(
            "com.obvivio.simulator",
            Context.MODE_PRIVATE
        )
        val editor = preferences!!.edit()
        var nAdCount = preferences.getInt("event_count_activity", 0)
        nAdCount += 1
        editor.putInt("event_count_activity", nAdCount)
        editor.commit()
        editor.apply()
        return nAdCount
    }

    override fun onDestroy() {
        // Unregistered with the same receiver objects that onCreate registered, before
        // super.onDestroy runs.
        context?.unregisterReceiver(updateUserInfoReceiver)
        context?.unregisterReceiver(becameVipBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * Advances the shared event queue. It removes the event just handled and, when more remain,
     * refreshes the screen and dispatches the head of the queue. The head stays queued until its
     * own handling calls processEvent with it. Nothing happens without a context.
     */
    fun processEvent(relatedToEvent: Event? = null) {
        context?.let { context ->
            if (relatedToEvent != null && relatedToEvent.showRatingView) {
                // An event flagged showRatingView only has the flag cleared: it stays in the queue
                // and no next event is dispatched on this call.
                relatedToEvent.showRatingView = false
            } else {
                LifeScreenHelper.getEvents().remove(relatedToEvent)
                if (LifeScreenHelper.getEvents().size > 0) {
                    // Example: with [A, B] queued, processEvent(A) leaves [B] and dispatches B;
                    // processEvent(B) then leaves an empty queue and stops.
                    val event = LifeScreenHelper.getEvents()[0]
                    CurrentUserHolder.getCurrentUser()?.let { user ->
                        LifeScreenHelper.updateAgeScreen(
                            adapter,
                            fragmentManager,
                            (activity
                                    as MainActivity?)!!,
                            view,
                            context,
                            user
                        )
                        // Dispatch happens after the refresh, so dialogs for the next event appear
                        // over an updated screen.
                        buildAlertDialogsRelatedToEvents(user, event)
                    }
                }
            }
        }
    }

    fun showProfAcionBar() {
        // requireView throws when there is no view; the back-stack listener hides the bar again
        // once the child stack empties.
        requireView().findViewById<RelativeLayout>(R.id.profileActionBar).visibility = View.VISIBLE
    }

    fun hideProfAcionBar() {
        requireView().findViewById<RelativeLayout>(R.id.profileActionBar).visibility = View.GONE
    }

    /**
     * Rebuilds the floating buttons from the current user's state and then decides whether the
     * container is shown. With no current user, the old buttons are left in place.
     */
    private fun initializeFloatingButtons(floatingButtonContainer: LinearLayout) {
        val buttons = mutableListOf<CustomFloatingButton>()
        val currentUser = CurrentUserHolder.getCurrentUser()

        currentUser?.let {
            // The container is cleared first, so repeated broadcasts replace the buttons instead
            // of adding more.
            if (floatingButtonContainer.childCount > 0) {
                floatingButtonContainer.removeAllViews()
            }

            // A user in education gets one education button: the university icon when a major is
            // set, otherwise the school icon.
            if (currentUser.education != null) {
                if (currentUser.majorId != null) {
                    // The requests receive the same mutable buttons list that is still being
                    // filled, so they hold a reference to every button added later in this call
                    // too.
                    buttons += CustomFloatingButton(
                        requireContext(), R.drawable.ic_floating_university, false,
                        EducationActionsRequest(
                            currentUser,
                            this,
                            floatingButtonContainer,
                            buttons
                        )
                    )
                } else {
                    buttons += CustomFloatingButton(
                        requireContext(),
                        R.drawable.ic_floating_school,
                        false,
                        SecondEducationActionsRequest(
                            currentUser,
                            this,
                            floatingButtonContainer,
                            buttons
                        )
                    )
                }
            }

            if (currentUser.occupation != null && !currentUser.isRetired) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_job, false, OccupationActionsRequest(
                        currentUser,
                        this,
                        floatingButtonContainer,
                        buttons
                    )
                )
            }

            // The remaining buttons appear for assets, a balance of zero or less, and at most one
            // low stat.
            if (currentUser.assets.size > 0) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_asset, false
                ) { callMyAssetsFragment() }
            }

            if (currentUser.savings <= 0) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_balance, true
                ) { showPowerUpDialogFragment("balance") }
            }


            // Only the first stat at or below 25 gets a button, checked in the order happiness,
            // health, smarts, looks. Example: happiness 40, health 20, smarts 10 gives only the
            // health button.
            if (currentUser.happiness <= 25) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_happiness, true
                ) { showPowerUpDialogFragment("happiness") }
            } else if (currentUser.health <= 25) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_health, true
                ) { showPowerUpDialogFragment("health") }
            } else if (currentUser.smarts <= 25) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_smarts, true
                ) { showPowerUpDialogFragment("smarts") }
            } else if (currentUser.looks <= 25) {
                buttons += CustomFloatingButton(
                    requireContext(), R.drawable.ic_floating_looks, true
                ) { showPowerUpDialogFragment("looks") }
            }

            buttons.forEach {
                floatingButtonContainer.addView(it)
            }
        }

        // An already visible container is left as it is; the buttons were still rebuilt above.
        if ((view?.findViewById<LinearLayout>(R.id.floatingButtonLinearLayout)?.visibility
                ?: View.GONE) == View.VISIBLE
        ) {
            return
        }
        if (CurrentUserHolder.getCurrentUser() != null) {
            // The container is shown only when a user exists and the events list has more than one
            // row; the !! throws if the adapter is null.
            if (adapter?.getList()!!.size > 1) {
                view?.findViewById<LinearLayout>(R.id.floatingButtonLinearLayout)?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Chooses how to present one queued event from its actionType. Special types run their own
     * task or dialog and return. Every other event falls through to the generic popup or immediate
     * handling at the end. sim.ages.last() throws when the user has no ages.
     */
    private fun buildAlertDialogsRelatedToEvents(sim: User, event: Event) {
        activity?.let { activity ->
            val age = sim.ages.last()

            when (event.actionType) {
                "visit_doctor" -> {
                    showInfoDialogFragment(sim, event, activity, age, VisitDoctorAction)
                    return
                }

                "my_death" -> {
                    // Works on the holder's current user, or on a blank User when there is none,
                    // rather than on sim.
                    val user = CurrentUserHolder.getCurrentUser() ?: User()
                    UserGenerator.markDeadWithPronoun(
                        activity,
                        user
                    )

                    LifeScreenHelper.updateAgeScreen(
                        adapter,
                        fragmentManager,
                        activity as MainActivity,
                        view,
                        context,
                        CurrentUserHolder.getCurrentUser()
                    )

                    // The user is saved before the death dialog appears; closing the dialog
                    // schedules the delayed check through ShowLoadingAction.
                    SaveUserTask(activity, null).execute()

                    InfoDialogs.showInfoDialog(
                        activity,
                        null,
                        fragmentManager,
                        event,
                        false,
                        ShowLoadingAction(activity)
                    )

                    EventSaveTask(activity, null, event)
                    // The queue moves on right away, without waiting for the dialog to close.
                    processEvent(event)
                    return
                }

                "enroll_university" -> {
                    // College, job and dating offers each run a background task whose callback
                    // receives this fragment, the user and the event.
                    val task2 = OfferCollegeTask(
                        activity, activity.supportFragmentManager, sim,
                        EventCallbackWithAd(
                            activity,
                            this,
                            sim,
                            event
                        )
                    )
                    task2.execute()
                    return
                }

                "find_occupation" -> {
                    val task2 = JobOfferTask(
                        activity, activity.supportFragmentManager, sim,
                        EventCallbackWithRefresh(activity, this, sim, event)
                    )
                    task2.execute()
                    return
                }

                "action_dating" -> {
                    val task2 = FindDateTask(
                        activity, activity.supportFragmentManager, sim,
                        EventRefreshCallback(activity, this, sim, event)
                    )
                    task2.execute()
                    return
                }

                "action_start_mini_game" -> {
                    // The event is stored in the age as type "game" and saved before the dialog is
                    // built.
                    event.type = "game"
                    age.events.add(event)
                    EventSaveTask(activity, sim, event).execute()
                    LifeScreenHelper.updateAgeScreen(
                        adapter,
                        fragmentManager,
                        (activity as MainActivity?)!!,
                        view,
                        context,
                        CurrentUserHolder.getCurrentUser()
                    )
                    // The queue advances before the mini-game dialog is shown.
                    processEvent(event)

                    val dialogFragment = AppDialogFragment.newInstance()
                    dialogFragment.setDimBackground(false)
                    // The description is required here, and !! throws if it is null;
                    // MiniGameDialogCallback receives a fresh, empty Ref.
                    dialogFragment.setParams(
                        event.description!!, MiniGameDialogCallback(
                            Ref.ObjectRef(),
                            this,
                            sim,
                            event
                        ), getString(R.string.mini_game_dialog_button)
                    )
                    dialogFragment.show(fragmentManager!!, "miniGameDialog")
                    return
                }

                "choose_sexual_orientation" -> {
                    // The chosen orientation is handled by SexualOrientationSelectedAction, which
                    // is built from the activity, this fragment, the user and the event.
                    val fragment = SexualOrientationDialogFragment.newInstance()
                    fragment.setParams(
                        SexualOrientationSelectedAction(
                            activity,
                            this,
                            sim,
                            event
                        )
                    )
                    fragment.show(fragmentManager!!, "sexualOrientationDialogFragment")
                    return
                }


                "accidental_pregnancy" -> {
                    // The same Ref is given to the pregnancy handler and to every answer action,
                    // so whatever one of them stores in it the others can read.
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val maternityNewBornHandler =
                        PregnancyEventAction(dialogRef, activity, age, this, sim, event)

                    event.answers.forEach {
                        it.action =
                            AbortionDialogAction(
                                it,
                                activity,
                                dialogRef,
                                maternityNewBornHandler,
                                this,
                                sim,
                                event
                            )
                    }
                    // Answers are wired before the handler runs, so the dialog it starts already
                    // carries their actions.
                    maternityNewBornHandler.invoke()
                    return
                }

                "action_type_story" -> {
                    showStoryEvent(event, sim, age, activity)
                    return
                }

                "gym" -> {
                    showInfoDialogFragment(sim, event, activity, age, GymAction)
                    return
                }
                "vacation" -> {
                    showInfoDialogFragment(sim, event, activity, age, VacationAction)
                    return
                }
                "museum" -> {
                    showInfoDialogFragment(sim, event, activity, age, MuseumAction)
                    return
                }
                "plasticSurgery" -> {
                    showInfoDialogFragment(sim, event, activity, age, PlasticSurgeryAction)
                    return
                }
                "library" -> {
                    showInfoDialogFragment(sim, event, activity, age, LibraryAction)
                    return
                }
                "concert" -> {
                    showInfoDialogFragment(sim, event, activity, age, ConcertAction)
                    return
                }
                "movies" -> {
                    showInfoDialogFragment(sim, event, activity, age, MoviesAction)
                    return
                }
                "massage" -> {
                    showInfoDialogFragment(sim, event, activity, age, MassageAction)
                    return
                }
                "make_a_party" -> {
                    showInfoDialogFragment(sim, event, activity, age, MakeAPartyAction)
                    return
                }
                "clubbing" -> {
                    showInfoDialogFragment(sim, event, activity, age, ClubbingAction)
                    return
                }
                "casino" -> {
                    showInfoDialogFragment(sim, event, activity, age, CasinoAction)
                    return
                }

                "relationship_having_baby" -> {
                    val dialogFragment = NewBornDialogFragment.create()
                    // Description holds "<int>:::<boolean>:::<long>"
                    val stringList = event.description?.split(":::")
                    // Example: "12:::true:::345" gives motherId 12, isMale true and
                    // fatherDescription 345. A missing part gives null, while a non-numeric part
                    // makes toInt or toLong throw.
                    val motherId = stringList?.getOrNull(0)?.toInt()
                    val isMale = stringList?.getOrNull(1)?.toBoolean()
                    val fatherDescription = stringList?.getOrNull(2)?.toLong()
                    val partner = sim.partner
                    // The baby is named only when the user has a partner, whom the dialog needs;
                    // otherwise the queue moves on.
                    if (partner != null) {
                        dialogFragment.setParams(
                            sim, partner,
                            NewBornDialogCallback(
                                dialogFragment,
                                activity,
                                motherId,
                                isMale,
                                fatherDescription,
                                this,
                                sim,
                                event
                            ), false, motherId, isMale, fatherDescription
                        )
                        dialogFragment.show(
                            activity.supportFragmentManager,
                            "newBornDialogFragment"
                        )
                    } else {
                        processEvent(event)
                    }
                    return
                }
            }

            // Default handling for every actionType not matched above.
            val successAction = DefaultEventAction(
                age,
                activity,
                this,
                sim,
                event
            )

            // Popup events get RedundantAnswerAction on each answer, and the dialog closes on
            // the answer. EventProcessAction runs successAction when the dialog finishes. Other
            // events apply successAction immediately.
            if (event.shouldShowInPopup) {
                // Each answer gets a RedundantAnswerAction built for that answer; an event without
                // answers shows the popup with none set.
                if (event.answers.size > 0) {
                    event.answers.forEach {
                        it.action = RedundantAnswerAction(
                            activity,
                            it,
                            this,
                            sim,
                            event
                        )
                    }

                }
                // The popup is shown on childFragmentManager, unlike several special cases above
                // that use the parent's manager.
                InfoDialogs.showInfoDialog(
                    activity,
                    null,
                    childFragmentManager,
                    event,
                    true,
                    EventProcessAction(activity, successAction)
                )
            } else {
                successAction.invoke()
            }
        }
    }

    /**
     * Shows a story event through showInfoDialogFragment, with OpenStoriesAction as the follow-up
     * for positive answers. An event without a storyHead shows nothing and does not call
     * processEvent.
     */
    private fun showStoryEvent(
        event: Event,
        sim: User,
        age: Age,
        activity: FragmentActivity
    ) {
        event.storyHead?.let { storyHead ->
            val successAction = OpenStoriesAction(
                storyHead,
                this,
                sim,
                event,
                activity,
                age
            )
            showInfoDialogFragment(sim, event, activity, age, successAction)
        }
    }

    /**
     * Records one answer. It applies the answer's stat and balance changes to the user, saves the
     * user, adds the event plus a new event carrying the answer's description to the latest age,
     * and saves both events. A related event goes to the front of the queue; the screen is then
     * refreshed, and processEvent moves on.
     */
    fun addRedundantAnswerAction(
        activity: Activity, user: User, event: Event,
        answer: Answer
    ) {
        user.updateUserVariables(
            answer.smarts,
            answer.health,
            answer.looks,
            answer.happiness,
            answer.balance,
            answer.relatedEvent?.jailTime,
            false
        )
        val age = user.ages.last()
        SaveUserTask(activity, null).execute()
        age.events.add(event)

        val actionEvent = Event()
        actionEvent.type = event.type
        actionEvent.description = answer.description
        actionEvent.ageId = age.id
        age.events.add(actionEvent)
        EventSaveTask(activity, null, event).execute()
        EventSaveTask(activity, null, actionEvent).execute()
        answer.relatedEvent?.let {
            // Inserted at index 0, so the processEvent call below removes the current event and
            // dispatches this related event next. Example: queue [E, X] becomes [R, E, X], and
            // then [R, X], with R shown.
            LifeScreenHelper.getEvents().add(0, it)
        }
        LifeScreenHelper.updateAgeScreen(
            adapter,
            fragmentManager,
            (activity
                    as MainActivity?)!!,
            view,
            context,
            CurrentUserHolder.getCurrentUser()
        )
        processEvent(event)
    }

    /**
     * Same stat update, related-event insertion, refresh and queue advance as
     * addRedundantAnswerAction, but it neither saves the user nor records any event in the age.
     */
    private fun addRedundantAnswerActionForFeatrueEvents(
        activity: Activity, user: User, event: Event,
        answer: Answer
    ) {
        user.updateUserVariables(
            answer.smarts,
            answer.health,
            answer.looks,
            answer.happiness,
            answer.balance,
            answer.relatedEvent?.jailTime,
            false
        )
        answer.relatedEvent?.let {
            LifeScreenHelper.getEvents().add(0, it)
        }
        LifeScreenHelper.updateAgeScreen(
            adapter,
            fragmentManager,
            (activity
                    as MainActivity?)!!,
            view,
            context,
            CurrentUserHolder.getCurrentUser()
        )
        processEvent(event)
    }

    /**
     * Wires every answer of the event and then shows the info dialog. Each answer applies its
     * changes, schedules a check and closes the dialog; answers not marked negative also run the
     * given action afterwards.
     */
    private fun showInfoDialogFragment(
        user: User,
        event: Event,
        activity: Activity,
        age: Age,
        action: () -> Unit
    ) {
        // Filled in when the dialog is shown; the answer lambdas read it when tapped, so they
        // dismiss the dialog that is actually on screen.
        var dialog: InfoDialogFragment? = null

        val successAction = {
            dialog = InfoDialogs.showInfoDialog(
                activity, null, childFragmentManager, event, true
            ) {
                LifeScreenHelper.scheduleCheck(activity, true)
            }
            Unit
        }
        // Answer actions are assigned before the dialog is shown, so it already carries them.
        event.answers.forEach {
            it.action = {
                // Only answers not explicitly marked negative run the follow-up action
                if (it.isPositive != false) {
                    // In both branches the check is scheduled and the answer recorded before the
                    // dialog is dismissed. Example: isPositive null counts as positive and runs
                    // the action; false does not.
                    LifeScreenHelper.scheduleCheck(activity, true)
                    addRedundantAnswerActionForFeatrueEvents(activity, user, event, it)
                    dialog?.dismiss()
                    action.invoke()
                } else {
                    LifeScreenHelper.scheduleCheck(activity, true)
                    addRedundantAnswerActionForFeatrueEvents(activity, user, event, it)
                    dialog?.dismiss()
                }
            }
        }
        // Runs last, after every answer has been wired, and stores the shown dialog in dialog.
        successAction.invoke()
    }

    /**
     * Adds the activity's tutorial view to swipe_tutorial_ll when the view exists. The user-info
     * receiver calls this only after creating that view, since a view can have only one parent.
     */
    fun addSwipeTutorialView() {
        view?.findViewById<LinearLayout?>(R.id.swipe_tutorial_ll)
            ?.addView((activity as MainActivity).aninationSwipeView)
    }
}
