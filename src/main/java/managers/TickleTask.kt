/*
 * Raises a relation score by 8 to 17 on an AsyncTask worker thread, saves the updated record, and
 * returns a relationships Event that onPostExecute hands to the listener.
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

class TickleTask(private val context: Context, private val user: User, private val relationship: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // Shadows the constructor property, so the looked-up record is the one that is changed,
        // saved and named in the description.
        val relationship = findRelativeFor(this.context, this.user, this.relationship)
        val happinessAmount = Random.nextInt(8, 18)
        relationship.relation = AppUtils.clampFloat(relationship.relation + happinessAmount, 0f, 100f)
        val database = AppDatabase.getInstance(this.context)
        database.userDao().update(relationship)

        // last() throws when the user has no ages, and by then the relation update has already
        // been saved.
        val age = this.user.ages.last()

        val event =  Event()
        event.type = "relationships"
        event.actionType = "relationship_tickle"
        event.happiness = happinessAmount
        event.description = String.format("%s %s %s", this.context.getString(R.string.relationship_tickled), relationship.description, relationship.firstName)
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        this.onActionEventTask.onEventReceived(event)
    }
}
