/*
 * Raises the relation score of the user's partner record in the background and saves that record
 * through the user DAO. It returns a relationships event whose happiness equals the raw increase
 * and whose age is the user's latest.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import utils.AppUtils
import kotlin.random.Random

/**
 * Background task to cheer up your dating significant other.
 */
class CheerUpRelationshipTask(private val context: Context, private val user: User, private val relationship: User, private val listener: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // Get the partner relationship
        val relative = FamilyEventActions.findRelativeFor(context, user, relationship)
        // Increase the relationship
        val relationshipIncrease = Random.nextInt(8, 18)
        // The increase is 8 to 17 (the upper bound is exclusive) and the sum is clamped to 0..100.
        // For example, a relation of 95 plus 12 stores 100, while the event still reports 12.
        relative.relation = AppUtils.clampFloat(relative.relation + relationshipIncrease, 0f, 100f)
        // Update the relationship in the database
        val db = AppDatabase.getDatabase(context)
        val userDao = db.userDao()
        // The found relative, not the passed relationship object, is what gets saved.
        userDao.update(relative)
        // Create the event
        val lastAge = user.ages.last()
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_cheerup"
        event.happiness = relationshipIncrease

        event.description = String.format(
            "%s %s %s", context.getString(R.string.relationship_action_cheer_up_status), relative.description, relative.firstName
        )
        event.ageId = lastAge.id
        return event
    }

    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
