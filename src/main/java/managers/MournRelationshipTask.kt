/*
 * Builds a mourning event for a relationship in the background and passes it to the
 * ActionEventListener; it changes no user, relationship or database state.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import kotlin.random.Random
import models.Event
import models.User

class MournRelationshipTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event>() {
    override fun doInBackground(vararg params: Void?): Event {
        val age = user.ages.last()
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_mourn"
        // The upper bound of nextInt is exclusive, so mourning yields happiness from 8 to 17.
        val happiness = Random.nextInt(8, 18)
        event.happiness = happiness
        // The relationship's description, not its name, follows the localized prefix.
        event.description = String.format(
            "%s %s",
            context.getString(R.string.desc_mourn_relationship),
            relationship.description
        )
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
