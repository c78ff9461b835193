/*
 * Builds the event for one life activity in two phases. The activity's own action runs on the main
 * thread before the background work, unless it is asynchronous, in which case it runs in the
 * background instead. In the background the task then stamps the event with the activity's type,
 * its description and the current age. It then applies a randomly drawn, ratio-scaled amount for
 * each stat type. The shared `event` field carries the result between the two phases, and the
 * listener receives it on the main thread.
 */
package managers

import app.actions.LifeActivity
import app.actions.ActivityVariation
import app.actions.StatType
import android.content.Context
import android.os.AsyncTask
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt
import models.Event
import models.User

class ActivityEventTask(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val user: User,
    private val activity: LifeActivity,
    private val actionDefinition: ActivityVariation?,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event?>() {

    /**
     * Starts as an empty event, so the stat step still has a target when no action replaces it.
     */
    private var event: Event? = Event()

    override fun doInBackground(vararg params: Void?): Event? {
        val age = user.ages.last()

        // Asynchronous actions run here; the others already ran in onPreExecute
        if (actionDefinition != null && actionDefinition.isActionAsync) {
            event = actionDefinition.additionalAction?.invoke(context, user) ?: Event()
        } else if (actionDefinition == null && !activity.usesFragment) {
            event = activity.fragmentAction?.invoke(
                context,
                user,
                fragmentManager
            ) ?: Event()
        }


        // Runs whichever action produced the event; stamping happens after it so these fields
        // override what the action set.
        event?.also {
            it.type = activity.type
            it.actionType = activity.actionType
            // Keeps any description the action already wrote and only formats a default when it is
            // null.
            it.description = it.description
                ?: ActivityUtils.formatActivityDescription(
                    context,
                    user,
                    activity,
                    actionDefinition
                )
            it.ageId = age.id
        }
        ((actionDefinition?.userParameters ?: activity.statTypes) ?: ArrayList<StatType>()).let {
            it
                .forEach { statType ->

                    with(statType) {
                        // Each stat type draws its own value. For example, a draw of 11 with ratio
                        // 0.5 gives 5.5, which roundToInt turns into 6; with no variation or no
                        // ratio the draw is kept as is.
                        val range = activity.differenceRange ?: 8..18
                        val rightBound = range.random()
                            .let { leftBound ->
                                actionDefinition?.let { definition ->
                                    (leftBound * (definition.ratio ?: 1.0f)).roundToInt()
                                } ?: leftBound
                            }
                        // The drawn value is written into the event through the stat type's own
                        // method.
                        applyToEvent(event, rightBound)

                        event
                            ?.takeIf { it.isPositive }
                            ?.also {
                                // The user parameter is only changed when the event is marked
                                // positive.
                                applyUserParameter(ActivityUtils.getUserParameter(it, this))
                            }
                        // This is overwritten on each pass, so with several stat types the event
                        // keeps the value drawn last.
                        event?.eventDifferenceLevel = rightBound
                    }
                }
        }



        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }

    /**
     * Runs on the main thread before doInBackground, so synchronous actions and fragment actions
     * can use the FragmentManager here.
     */
    override fun onPreExecute() {
        super.onPreExecute()

        if (actionDefinition != null && !actionDefinition.isActionAsync) {
            event = actionDefinition.additionalAction?.invoke(context, user) ?: Event()
        } else if (activity.usesFragment) {
            event = activity.fragmentAction?.invoke(
                context,
                user,
                fragmentManager
            ) ?: Event()
        }

    }
}
