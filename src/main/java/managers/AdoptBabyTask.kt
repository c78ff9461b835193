/*
 * Decides in the background whether currentUser and partner may adopt a baby, then hands one
 * relationships event to the listener on the main thread. doInBackground builds either a refusal
 * or an acceptance event from age, family, income and a chance roll, and onPostExecute passes it
 * to onActionEventTask.onEventReceived. The event is only built here, not saved, and it is tied to
 * the last entry of currentUser.ages.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Age
import models.Event
import models.User
import models.getAgeInMonths
import models.isPregnant
import models.isRetired

class AdoptBabyTask(private val context: Context, private val currentUser: User, private val partner: User, private val onActionEventTask: ActionEventListener)
    : AsyncTask<Void?, Void?, Event>() {
    /**
     * Both outcome events are attached to the last (current) entry of currentUser.ages, so that list must
     * not be empty.
     */
    private val age: Age = currentUser.ages.last()

    init {
        // Called only for its side effect; the returned database is not kept.
        AppDatabase.getDatabase(context)
    }

    override fun doInBackground(vararg params: Void?): Event {
        val child = FamilyEventActions.findRelativeFor(context, currentUser, partner)
        val currentUserAgeInMonths = currentUser.getAgeInMonths()
        // When lifeSpan is null it falls back to the current age, which makes monthsLeft below 0.
        val lifeSpan = currentUser.lifeSpan ?: currentUserAgeInMonths
        // The refusal checks run in order, and each later one runs only while nothing has refused
        // yet: the user under 18, the relative under 18, the relative pregnant, then more than
        // three children. A fourth existing child is therefore already enough to refuse.
        var refuseAction = currentUserAgeInMonths < yearsToMonths(18)
        refuseAction = if (!refuseAction) child.getAgeInMonths() < yearsToMonths(18) else refuseAction
        refuseAction = if (!refuseAction) child.isPregnant() else refuseAction
        refuseAction = if (!refuseAction) currentUser.children.size > 3 else refuseAction

        // Without an income, one of the two needs savings above the limit
        if (refuseAction.not() && (currentUser.isRetired() || currentUser.occupation == null)) {
            // Reached only when no earlier check refused. Refusal needs both people to lack an
            // income and both to hold at most 500000 in savings, so a user with 600000 and a
            // relative with 0 still passes.
            refuseAction = child.isRetired() || child.occupation == null
            refuseAction = if (refuseAction) currentUser.savings <= 500000 && child.savings <= 500000 else refuseAction
        }

        val monthsLeft = lifeSpan - currentUserAgeInMonths
        val adoptionChances =
                ChanceRoll.roll(true, monthsToYears(monthsLeft), monthsToYears(lifeSpan - yearsToMonths(18)))
        // The roll runs even when a check has already refused, and either outcome leads to
        // refusal.
        refuseAction = refuseAction || !adoptionChances

        if (refuseAction) {
            // The upper bound of nextInt is exclusive, so a refusal costs 4 to 10 happiness, while
            // acceptance below gives 8 to 17.
            val happiness: Int = Random.nextInt(-10, -3)
            val event = Event()
            event.type = "relationships"
            event.actionType = "relationship_adopting_baby"
            event.happiness = happiness
            event.description = context.getString(R.string.adopt_refused)
            event.ageId = age.id
            event.isPositive = false
            return event
        }

        val happiness: Int = Random.nextInt(8, 18)
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_adopting_baby"
        event.happiness = happiness
        event.description = context.getString(R.string.adopt_accepted)
        event.ageId = age.id
        event.isPositive = true
        return event

    }

    override fun onPostExecute(result: Event) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
