/*
 * A process-wide object that holds the life screen's shared state: a start gate (canStart), a
 * count of pending delayed checks, a single countdown timer with its active flag, and a list of
 * accumulated events. A tap goes through startCounterIfReady, which counts a step and then runs
 * either a step countdown on the step view or a short countdown shown through the adapter. Only
 * one timer runs at a time, and each countdown reopens the gate when it finishes. postDelayedCheck
 * also reopens the gate after a delay. updateAgeScreen binds the current user to the views, or
 * starts the first-run or new-user path when there is no user.
 */
package fragments

import adapters.AgeEventsAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import custom.CustomStepIncrementView
import custom.CustomWaveUserParam
import dialogfragments.DeathDecisionsDialogFragment
import dialogfragments.DeathPagesDialogFragment
import dialogfragments.RatingDialogFragment
import managers.AgeIncrementTask
import managers.CurrentUserHolder
import managers.NewUserTask
import managers.UserGenerator
import managers.VipManager
import models.Event
import models.User
import models.getAgeInYears
import models.getMonthInYearsString
import models.isInJail
import models.isRetired
import models.remainingJailTime
import utils.AppUtils
import utils.StepCounter

object LifeScreenHelper {

    /**
     * Start gate. It is cleared as soon as a start is accepted or a countdown begins. It is set
     * back to true by a countdown's onFinish, by resetCountDown or by postDelayedCheck.
     */
    private var canStart = true
    /**
     * Number of delayed checks that have been posted but have not yet run. postDelayedCheck
     * increments it and each posted callback decrements it.
     */
    private var pendingCount = 0
    /**
     * At most one timer is held here. Both countdown starters do nothing while this is non-null,
     * and each onFinish clears it so the next countdown can start.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set true on each tick and false on finish or reset. postDelayedCheck reads it when VIP is
     * not supported.
     */
    private var timerActive = false
    /**
     * Events accumulate across loadEvents calls. getEvents hands out this same list, so callers
     * see later additions and can clear it.
     */
    private val events: MutableList<Event> = ArrayList()


    fun getEvents(): MutableList<Event> {
        return events
    }

    fun getPendingCount(): Int {
        return pendingCount
    }

    /**
     * Does nothing when context is null, and needs a non-null current user because of the !!
     * assertion. When the task reports, the activity's user is refreshed, the new events are
     * appended, and only then does action run, so action already sees them.
     */
    fun loadEvents(
        context: Context?,
        activity: Activity,
        action: () -> Unit
    ) {
        context?.let {
            val ageIncrementTask =
                AgeIncrementTask(context, CurrentUserHolder.instance.currentUser!!,
                    object : AgeIncrementTask.OnEventsListener {
                        override fun onEventsReady(events: List<Event>) {
                            try {
                                (activity as MainActivity).refreshCurrentUser(CurrentUserHolder.instance.currentUser)
                            } catch (ex: Exception) {
                                // A failed cast or refresh is only printed, so the events are
                                // still appended and action still runs.
                                ex.printStackTrace()
                            } finally {
                                (activity as? MainActivity)?.refreshCurrentUser(
                                    CurrentUserHolder.instance.currentUser
                                )
                            }
                            // The new events are appended, not swapped in. Events from earlier
                            // loads stay until someone clears the list.
                            getEvents().addAll(events)
                            action.invoke()
                        }
                    })
            ageIncrementTask.execute()
        }
    }

    fun isTimerActive(): Boolean {
        return timerActive
    }

    fun startCounterIfReady(
        stepIncrementView: CustomStepIncrementView,
        adapter: AgeEventsAdapter?,
        context: Context?,
        action: () -> Unit
    ) {
        // Ensure we have context and we're allowed to start
        if (context == null || !canStart) return

        // Prevent duplicate starts while we process this request
        canStart = false

        // Increment the step counter
        StepCounter.incrementSteps(context)

        // Below the step limit: start the step countdown; otherwise run a short adapter countdown
        if (!StepCounter.isStepLimitReached(context)) {
            StepCounter.setTimeStarted(context)
            val millis = StepCounter.getRemainingTimeMillis(context)
            // When no remaining time is available, no timer starts. canStart then stays false
            // until resetCountDown or a delayed check reopens it.
            if (millis != null) {
                startStepCountdown(adapter, context, stepIncrementView, millis.toLong())
            }
        } else {
            // Once the step limit is reached, the wait is a 700 ms uncontrolled countdown shown by
            // the adapter instead of the step view.
            startAdapterCountdown(false, adapter, 700)
        }

        // action runs whether or not a timer was started, but not after the early return.
        action.invoke()
    }

    /**
     * Cancels the timer and then calls onFinish by hand, so the finish work happens at once. For a
     * step countdown that resets the steps and hides the text; for an adapter countdown it sets
     * the counter to 0. Either way the gate reopens.
     */
    fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer?.onFinish()
            countDownTimer = null
        }
    }

    /**
     * Unlike cancelCountDown, this never calls onFinish. The flags and the timer reference are
     * reset, but the step count and the views are left as they were.
     */
    fun resetCountDown() {
        if (countDownTimer != null) countDownTimer?.cancel()
        timerActive = false
        canStart = true
        countDownTimer = null
    }

    fun startStepCountdown(
        adapter: AgeEventsAdapter?,
        context: Context,
        customStepIncrementView: CustomStepIncrementView,
        waitTime: Long
    ) {
        // The gate closes even when a timer already exists. In that case the new waitTime is
        // ignored.
        canStart = false
        if (countDownTimer == null) {
            showCounterText(customStepIncrementView)
            customStepIncrementView.setCountDownTime(waitTime.toInt())
            // Ticks every second. For example, a waitTime of 5000 shows roughly 5000, 4000, 3000
            // and so on until onFinish sets the view to 0.
            countDownTimer = object : CountDownTimer(waitTime, 1000L) {
                override fun onFinish() {
                    timerActive = false
                    canStart = true
                    customStepIncrementView.setCountDownTime(0)
                    countDownTimer = null
                    // The timer is cleared before finishCounter runs, so a new countdown can be
                    // started straight after.
                    finishCounter(context, customStepIncrementView)
                }

                override fun onTick(millisUntilFinished: Long) {
                    customStepIncrementView.setCountDownTime(millisUntilFinished.toInt())
                    timerActive = true
                }
            }
            countDownTimer?.start()
        }
    }

    fun startAdapterCountdown(
        controlled: Boolean, adapter: AgeEventsAdapter?, waitTime: Long
    ) {
        canStart = false
        // If a timer is already running, don't start another one.
        if (countDownTimer == null) {
            // controlled is passed on every tick, but onFinish always reports 0 with false.
            adapter?.setCounterValue(waitTime.toInt(), controlled)
            countDownTimer = object : CountDownTimer(waitTime, 1000L) {
                override fun onFinish() {
                    timerActive = false
                    canStart = true
                    adapter?.setCounterValue(0, false)
                    countDownTimer = null
                }

                override fun onTick(millisUntilFinished: Long) {
                    adapter?.setCounterValue(
                        millisUntilFinished.toInt(), controlled
                    )
                    timerActive = true
                }
            }
            countDownTimer?.start()
        }
    }

    fun postDelayedCheck(context: Context, isFirstCheck: Boolean = false, waitTime: Long = 700) {
        if (isFirstCheck) {
            canStart = false
        }
        // The !! means a null answer from VipManager throws here.
        if (VipManager.isSupported()!!) {
            // Each call adds to the count. For example, three quick calls raise it to 3. The first
            // two callbacks see 3 and 2 and only decrement; the third sees 1 and decides the gate.
            pendingCount += 1
            // Only the last pending check decides whether starting is allowed again
            Handler().postDelayed({
                // In the branch where the timer is not running, the running state is queried
                // again.
                if (pendingCount == 1) {
                    if (!StepCounter.isTimerRunning(context)) {
                        canStart = !StepCounter.isTimerRunning(context)
                    } else {
                        canStart = true
                    }
                }
                // The decrement comes after the check, so the count is back at 0 once every posted
                // check has run.
                pendingCount -= 1
            }, waitTime)
        } else {
            // Without VIP support the gate opens at once, but only while no timer is ticking.
            // pendingCount is left untouched.
            if (!timerActive) {
                canStart = true
            }
        }
    }

    // The event flows restore interaction, and schedule the next check, through these names.
    fun setInteractionEnabled(context: Context, isFirstCheck: Boolean) = postDelayedCheck(context, isFirstCheck)

    /**
     * Both wrappers use the default 700 ms delay.
     */
    fun scheduleCheck(context: Context, isFirstCheck: Boolean) = postDelayedCheck(context, isFirstCheck)

    /**
     * v may be null, and most lookups are null-safe. When the list is non-empty, though, the cast
     * requires v to hold a RecyclerView with a LinearLayoutManager.
     */
    private fun bindUserDetails(
        adapter: AgeEventsAdapter?,
        v: View?,
        context: Context,
        fragmentManager: FragmentManager,
        currentUser: User
    ) {
        if (adapter != null) {
            adapter.setList(currentUser.ages)
            if (adapter.itemCount > 0) {
                val layoutManager: LinearLayoutManager =
                    v?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as LinearLayoutManager
                // -1 means no rows are laid out yet, so the list jumps to the last item. Otherwise
                // it scrolls there smoothly.
                if (layoutManager.findFirstVisibleItemPosition() == -1) v?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(
                    adapter.itemCount - 1
                ) else v?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(adapter.itemCount - 1);
            }
        }
        // Each stat is truncated to an Int before it sets the wave level.
        v?.findViewById<CustomWaveUserParam>(R.id.happinessUserParam)?.setLevel(currentUser.happiness.toInt())
        v?.findViewById<CustomWaveUserParam>(R.id.smartsUserParam)?.setLevel(currentUser.smarts.toInt())
        v?.findViewById<CustomWaveUserParam>(R.id.looksUserParam)?.setLevel(currentUser.looks.toInt())
        v?.findViewById<CustomWaveUserParam>(R.id.healthUserParam)?.setLevel(currentUser.health.toInt())
        // A missing name part becomes an empty string, so a null last name leaves a trailing
        // space.
        v?.findViewById<TextView>(R.id.userName)?.text = String.format(
            "%s %s", currentUser.firstName
                ?: "", currentUser.lastName ?: ""
        )

        // Occupation wins over education, and with neither the text is empty. A non-retired worker
        // gets an empty prefix, which leaves a leading space before the title.
        v?.findViewById<TextView>(R.id.userDescription)?.text =
            if (currentUser.occupation != null) {
                String.format(
                    "%s %s",
                    if (currentUser.isRetired) context.getString(R.string.retired_prefix) else "",
                    currentUser.occupation!!.title?.capitalize()
                )
            } else if (currentUser.education != null) {
                currentUser.education!!.type?.capitalize()
            } else {
                ""
            }
        v?.findViewById<TextView>(R.id.savings)?.text =
            String.format("%s%s", context.getString(R.string.balance_currency), AppUtils.formatNumber(currentUser.savings))
        // The avatar is set only when there is a first name. Otherwise the image is cleared.
        if (currentUser.firstName != null) {
            v?.findViewById<RoundedImageView>(R.id.profilePicture)
                ?.setImageResource(UserGenerator.getAvatarResourceId(context, currentUser))
        } else {
            v?.findViewById<RoundedImageView>(R.id.profilePicture)?.setImageDrawable(null)
        }


        // Show a jail overlay if the user is currently jailed
        run {
            if (currentUser.isInJail) {
                // The remaining jail months are formatted as years and months, followed by the
                // "left" string.
                val jailMonthsLeft = currentUser.remainingJailTime()
                v?.findViewById<AppCompatTextView>(R.id.inJailText)?.text = context.getMonthInYearsString(
                    jailMonthsLeft,
                    context.getString(R.string.left)
                )
                v?.findViewById<RelativeLayout>(R.id.userInJailOverlay)?.visibility = View.VISIBLE
            } else {
                v?.findViewById<RelativeLayout>(R.id.userInJailOverlay)?.visibility = View.GONE
            }
        }

        //Show Death
        if (!currentUser.isAlive) {
            // The death dialog is shown only when no death dialog is already attached, so repeated
            // binds do not stack dialogs. The rating prompt is tried alongside it.
            if (fragmentManager.fragments.find { f -> f is DeathPagesDialogFragment || f is DeathDecisionsDialogFragment } == null) {
                DeathPagesDialogFragment.create().show(fragmentManager, "deathDetailsDialogFragment")
                showRatingIfEligible(fragmentManager, context, currentUser)
            }
            // This runs on every bind of a dead user, which fires the finish work of any running
            // timer.
            cancelCountDown()
        }
    }

    fun finishCounter(
        context: Context,
        customStepIncrementView: CustomStepIncrementView
    ) {
        // Steps are zeroed first so that the refreshed view shows the reset count.
        StepCounter.resetSteps(context)
        customStepIncrementView.refreshStepsCount()
        customStepIncrementView.hideText()
    }


    /**
     * Trigger feedback dialog when user reaches age 70 and hasn't provided feedback yet.
     * Returns true if dialog was shown.
     */
    fun showRatingIfEligible(
        fragmentManager: FragmentManager?,
        context: Context,
        currentUser: User
    ): Boolean {
        // Nothing here sets the feedback_submitted preference. Example: at age 70 with no
        // submission, the dialog shows and true is returned; at 69 the result is false.
        val alreadySubmitted = AppUtils.getBooleanPref(
            context, "feedback_submitted", false
        )
        if (!alreadySubmitted && currentUser.getAgeInYears() >= 70) {
            RatingDialogFragment.newInstance().apply {
                // fragmentManager must be non-null when the dialog is shown. Making it
                // non-cancelable stops back or outside touches from dismissing it.
                isCancelable = false
            }.show(fragmentManager!!, "ratingDialogFragment")

            return true
        }
        return false
    }


    fun showCounterText(customStepIncrementView: CustomStepIncrementView) {
        customStepIncrementView.showText()
    }

    /**
     * These setters write the state directly, with no checks. Replacing the timer here does not
     * cancel the old one.
     */
    fun setCountDownTimer(mCountDownTimer: CountDownTimer?) {
        this.countDownTimer = mCountDownTimer
    }

    fun setCanStart(canStart: Boolean) {
        this.canStart = canStart
    }

    fun setTimerActive(timerActive: Boolean) {
        this.timerActive = timerActive
    }

    fun setPendingCount(count: Int) {
        this.pendingCount = count
    }

    fun updateAgeScreen(
        adapter: AgeEventsAdapter?,
        fragmentManager: FragmentManager?,
        mainActivity: MainActivity?,
        v: View?,
        context: Context?,
        currentUser: User?
        ) {

        // Does nothing when context is null. Otherwise a delayed gate check is posted before
        // anything else.
        context?.let {
            postDelayedCheck(it)
            if (currentUser == null) {
                val customUserJson = AppUtils.getStringPref(context, "custom_user")
                // With no current user, an empty saved custom_user value leads to the tutorial or
                // new-life dialog. A non-empty value generates a user with NewUserTask and
                // refreshes the activity with it.
                if (TextUtils.isEmpty(customUserJson)) {
                    Log.e("MainFragment", "Reached here")
                    mainActivity?.showTutorialOrNewLifeDialogFragment(fragmentManager!!, true)
                } else {
                    NewUserTask(
                        context, object : NewUserTask.OnNewUserListener {
                            override fun onUserGenerated(user: User?) {
                                try {
                                    (mainActivity as MainActivity).refreshCurrentUser(user)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                } finally {
                                    (mainActivity)?.refreshCurrentUser(user)
                                }
                            }
                        }
                    ).execute()
                }
            } else {
                // fragmentManager must be non-null whenever a user is present.
                bindUserDetails(adapter, v, context, fragmentManager!!, currentUser)
                if (currentUser.isAlive) {
                    v?.findViewById<TextView>(R.id.addYearLabel)?.text = context.getString(R.string.add_year_label)
                } else {
                    v?.findViewById<TextView>(R.id.addYearLabel)?.text = context.getString(R.string.add_year_label_dead)
                    // The broadcast is sent on every update while the user is dead, not just once.
                    context.sendBroadcast(Intent("user.dead"))
                }
            }
            // The description is hidden when its text is empty, for example when the user has
            // neither an occupation nor an education. When there is no user, this reads whatever
            // text is already in the view.
            v?.findViewById<TextView>(R.id.userDescription)?.visibility =
                if (TextUtils.isEmpty(v?.findViewById<TextView>(R.id.userDescription)?.text.toString())) View.GONE else View.VISIBLE
        }
    }
}
