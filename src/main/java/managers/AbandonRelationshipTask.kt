/*
 * Cuts a parent-child link in the background. The child matched by id is removed from the user's
 * children list, and the child's father or mother reference is cleared according to the user's
 * gender. The child is then written back through the user DAO. The returned event carries a random
 * happiness and the user's latest age, and reaches the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import kotlin.random.Random
import models.GENDER_MALE

/**
 * AsyncTask to abandon a relationships
 */
class AbandonRelationshipTask(private val context: Context, private val user: User, private val relationship: User, private val listener: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // get random values
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_abandon"
        // The upper bound is exclusive, so happiness is between -10 and 17.
        event.happiness = Random.nextInt(-10, 18)
        event.description = String.format(
            "%s %s", context.getString(R.string.relationship_status_abandon), relationship.firstName
        )

        // remove from user
        val abandonedRelationship = run<User?> {
            for (relationship1 in user.children) {
                if (relationship1.id == relationship.id) {
                    return@run relationship1
                }
            }
            null
        }
        user.children.remove(abandonedRelationship)
        val lastAge = user.ages.last()
        event.ageId = lastAge.id

        // remove user from relation
        if (user.gender == GENDER_MALE) {
            // male
            relationship.fatherId = null
            relationship.father = null
        } else {
            // female
            relationship.motherId = null
            relationship.mother = null
        }

        // update in db
        val db = AppDatabase.getDatabase(context)
        db.userDao().update(relationship)

        return event
    }

    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
