package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import models.Event
import models.User

/**
 * Background task to change the last name of a User.
 */
class ChangeLastNameTask(private val context: Context, private val user: User, private val relationship: User, private val listener: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // Get the partner or spouse relationship
        val relationUser = FamilyEventActions.findRelativeFor(context, user, relationship)
        // Get the relationship user's last name
        val newLastName = relationUser.lastName
        // Set the user's last name to the other person's last name
        user.lastName = newLastName
        // Create the event
        val event = Event()
        event.type = "dating"
        event.actionType = "relationship_change_last_name"
        event.description = String.format(
            "%s %s", context.getString(R.string.relationship_action_change_last_name_status), user.lastName
        )
        // last() throws if the user has no ages. The event sets no happiness or positive flag.
        val age = user.ages.last()
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
