/*
 * Routes a chosen life activity to one of three paths: its own direct action, a variation picker
 * that charges the variation's cost from savings, or an immediate run with no variation. Runs go
 * through ActivityEventTask, paired with an ActivityEventCallback. When that callback receives an
 * event, it shows either a consequences dialog or an info dialog, and only after the user confirms
 * does it save the event and refresh MainActivity. The same context, user, fragment manager,
 * activity and optional variation are passed along every step.
 */
package managers

import app.actions.LifeActivity
import app.actions.ActivityVariation
import app.actions.StatType
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.ActivityResultWithConsequencesDialogFragment
import dialogfragments.ActivityVariationDialogFragment
import dialogfragments.PowerUpDialogFragment
import models.Event
import models.User
import managers.InfoDialogs.showInfoDialog

object ActivityUtils {
    /**
     * An activity without an eventCreator only runs its own action, and nothing happens if that
     * action is null. Variations are offered only when an eventCreator exists.
     */
    fun showActivity(
        context: Context,
        user: User,
        fragmentManager: FragmentManager,
        activity: LifeActivity
    ) {
        if (activity.eventCreator == null) {
            // Run the direct action contained in the activity
            activity.action?.invoke(context, user, fragmentManager)
        } else if (activity.variationsProvider != null) {
            val variations = activity.variationsProvider!!.invoke(context).variations.toMutableList()
            val dialog = ActivityVariationDialogFragment.newInstance()
            dialog.setParams(activity, variations)

            val callback = object : ActivityVariationDialogFragment.VariationActions {
                override fun onVariationSelected(variation: ActivityVariation?) {
                    // A null selection leaves the dialog open and changes nothing.
                    if (variation != null) {
                        // Affordability uses >=, so savings exactly equal to the cost are enough;
                        // savings 100 and cost 100 leave 0 after the deduction.
                        if (user.savings >= variation.cost) {
                            dialog.dismiss()
                            // The cost is taken before the run starts, and nothing here gives it
                            // back, whatever the run produces.
                            user.savings -= variation.cost
                            runActivity(context, user, fragmentManager, activity, variation)
                        } else {
                            // Missing cash
                            val event = Event()
                            event.type = "action"
                            event.description = context.getString(R.string.not_enough_money)
                            event.isPositive = false
                            dialog.dismiss()
                            // Once the not-enough-money notice is closed, the power-up dialog
                            // opens with the "balance" argument.
                            showInfoDialog(context, null, fragmentManager, event) {
                                PowerUpDialogFragment.newInstance("balance").show(fragmentManager, "powerUpDialogFragment")
                            }
                        }
                    }
                }
            }
            dialog.setActivityVariationDialogFragmentActions(callback)
            dialog.show(fragmentManager, "activityVariationsDialogFragment")
        } else {
            // An activity with an eventCreator but no variations runs straight away, with no
            // variation and no cost.
            runActivity(context, user, fragmentManager, activity, null)
        }
    }

    /**
     * The task and its callback get identical arguments, so the callback's onEventReceived shows
     * and saves events against the same user, activity and variation.
     */
    fun runActivity(
        context: Context,
        user: User,
        fragmentManager: FragmentManager,
        activity: LifeActivity,
        actionDefinition: ActivityVariation?
    ) {
        val activityEventTask = ActivityEventTask(
            fragmentManager,
            context,
            user,
            activity,
            actionDefinition,
            ActivityEventCallback(context, user, fragmentManager, activity, actionDefinition)
        )
        activityEventTask.execute()
    }

    /**
     * Returns an empty string when the activity has no descriptionFormat or it yields null.
     * Otherwise the template is formatted with the variation name as its only argument, which is
     * null when no variation is given.
     */
    fun formatActivityDescription(
        context: Context,
        user: User,
        activity: LifeActivity,
        actionDefinition: ActivityVariation?
    ): String {
        var description = ""

        activity.descriptionFormat?.let { it.invoke(context, user)?.let {
            description = String.format(it, actionDefinition?.name)
        } }

        return description
    }

    /**
     * Reads the stat from the current user in CurrentUserHolder, not from the event. The event
     * only gates the lookup, so a null event gives 0, and the !! calls throw if no current user is
     * set. A non-null event with SMARTS returns that user's smarts.
     */
    fun getUserParameter(
        event: Event?,
        userParameter: StatType
    ): Float {
        var result = 0f

        if (event != null) {
            when (userParameter) {
                StatType.HAPPINESS -> result = CurrentUserHolder.instance.currentUser!!.happiness
                StatType.LOOKS -> result = CurrentUserHolder.instance.currentUser!!.looks
                StatType.SMARTS -> result = CurrentUserHolder.instance.currentUser!!.smarts
                StatType.HEALTH -> result = CurrentUserHolder.instance.currentUser!!.health
                StatType.SAVINGS -> result = CurrentUserHolder.instance.currentUser!!.savings
            }
        }

        return result
    }

    /**
     * The consequences dialog path needs a non-null manager because of the !! below, while the
     * info-dialog path accepts null.
     */
    fun showConsequences(
        context: Context,
        user: User,
        event: Event,
        manager: FragmentManager?,
        activity: LifeActivity,
        actionDefinition: ActivityVariation?,
        onPopupActions: () -> Unit
    ) {
        // Values from the action definition take precedence over those of the activity
        val showConsequences = actionDefinition?.showConsequences ?: activity.showConsequences
        // The title falls back from the variation's title, to the activity's title, to the event
        // description, and finally to an empty string.
        var title = actionDefinition?.consequencesTitle?.invoke(context)
            ?: activity.consequencesTitle?.invoke(context)
            ?: event.description
        if (title == null) title = ""
        // The chosen list is copied. With neither list set it is empty, so no nonzero entry is
        // found and the info dialog is used.
        val affectedParameters = (actionDefinition?.userParameters ?: activity.userParameters)?.toMutableList()
            ?: ArrayList<StatType>()

        // Find an activity parameter that has the possibility of being affected
        val activityParameter = affectedParameters.firstOrNull { it.amount != 0f }

        // All three conditions must hold, so a non-positive event always takes the info dialog
        // even when consequences are enabled.
        if (showConsequences && activityParameter != null && event.isPositive) {
            val consequencesDialogFragment = ActivityResultWithConsequencesDialogFragment.create()
            consequencesDialogFragment.setParams(
                null,
                event.eventDifferenceLevel,
                title,
                event.type ?: "event",
                affectedParameters,
                object : ActivityResultWithConsequencesDialogFragment.Actions {
                    // Only confirming continues the flow; onNegative does nothing, so
                    // onPopupActions is not run.
                    override fun onPositive() { onPopupActions.invoke() }
                    override fun onNegative() {}
                }
            )
            consequencesDialogFragment.show(manager!!, "conseqDialogFragment")
        } else showInfoDialog(context, null, manager, event) { onPopupActions.invoke() }
    }

    class ActivityEventCallback(
        private val context: Context,
        private val user: User,
        private val fragmentManager: FragmentManager,
        private val activity: LifeActivity,
        private val actionDefinition: ActivityVariation?
    ) : ActionEventListener {

        /**
         * Null events are ignored. For a real event, saving with updateUser = true and refreshing
         * happen only inside the popup's continue action, and the context must be a MainActivity
         * for the cast to succeed.
         */
        override fun onEventReceived(event: Event?) {
            if (event != null) {
                showConsequences(context, user, event, fragmentManager, activity, actionDefinition) {
                    val eventTask = EventSaveTask(context, user, event, updateUser = true)
                    eventTask.execute()
                    (context as MainActivity).refreshCurrentUser()
                }
            }
        }

    }
}
