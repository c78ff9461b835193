/*
 * Raises a relation score by 0 to 17 for a conversation and reports it as an Event, running the
 * lookup and the database write on an AsyncTask worker thread. Any Exception inside the main path
 * is caught and turned into a similar event. That event has a fresh random happiness, makes no
 * relation change and leaves the name in the description empty. The listener therefore gets an
 * event unless trackActivity itself throws.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Age
import models.Event
import models.User
import utils.AppUtils
import kotlin.random.Random

class HaveConversationTask(private val context: Context, private val user: User, private val relationship: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val event = Event()
        // Called outside the try, so it runs before the lookup, and an exception it raises is not
        // caught here.
        PetHelper.trackActivity(this.context, "HaveAConversationTask")
        try {
            val relationship = findRelativeFor(this.context, this.user, this.relationship)
            val happinessAmount = Random.nextInt(0, 18)
            relationship.relation = AppUtils.clampFloat(relationship.relation + happinessAmount, 0f, 100f)
            val database = AppDatabase.getInstance(this.context)
            database.userDao().update(relationship)

            val age: Age
            // Unlike the other tasks, this one accepts a null or empty age list by falling back to
            // a default Age, whose id then goes into the event.
            val ages = this.user.ages
            if (ages != null && ages.isNotEmpty()) {
                age = this.user.ages.last()
            } else {
                age = Age()
            }

            event.type = "relationships"
            event.actionType = "relationship_have_a_conversation"
            event.happiness = happinessAmount
            event.description = String.format("%s %s", this.context.getString(R.string.relationship_have_conversation), relationship.description)
            event.ageId = age.id
            return event
        } catch (t: Exception) {
            val happinessAmount = Random.nextInt(0, 18)
            val database = AppDatabase.getInstance(this.context)

            val age: Age
            val ages = this.user.ages
            if (ages != null && ages.isNotEmpty()) {
                age = this.user.ages.last()
            } else {
                age = Age()
            }

            event.type = "relationships"
            event.actionType = "relationship_have_a_conversation"
            event.happiness = happinessAmount
            event.description = String.format("%s %s", this.context.getString(R.string.relationship_have_conversation), "")
            event.ageId = age.id
            return event
        }
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        this.onActionEventTask.onEventReceived(event)
    }
}
