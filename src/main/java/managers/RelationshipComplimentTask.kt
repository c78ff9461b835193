/*
 * Raises the relation score of the user's matching relative by a random amount and writes it to
 * the database, all in the background. It then reports a "relationships" event to the listener,
 * whose happiness equals the raw increase.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import utils.AppUtils.clampFloat

class RelationshipComplimentTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val relativeUser = findRelativeFor(context, user, relationship)
        // 0 to 17, since the upper bound is exclusive; a roll of 0 still produces an event.
        val increaseBy = Random.nextInt(0, 18)
        // The score is kept within 0 to 100: relation 95 plus 12 gives 107, stored as 100.
        relativeUser.relation = clampFloat(relativeUser.relation + increaseBy, 0f, 100f)
        val database = AppDatabase.getInstance(context)
        database.userDao().update(relativeUser)
        val age = user.ages.last()

        // Joins the localized text, the relative's description and first name with single spaces.
        val message = String.format(
            "%s %s %s",
            context.getString(R.string.complimented),
            relativeUser.description,
            relativeUser.firstName
        )
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_compliment"
        // The unclamped roll is recorded, so the 95 + 12 case reports 12 even though the score
        // rose by only 5.
        event.happiness = increaseBy
        event.description = message
        event.ageId = age.id

        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }

}
