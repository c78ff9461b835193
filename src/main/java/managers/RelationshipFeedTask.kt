/*
 * Feeds a relationship in the background. The user resolved by findRelativeFor gains a random
 * relation boost and is saved. A relationships event carrying that boost goes to the
 * ActionEventListener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import utils.clamp
import kotlin.random.Random

class RelationshipFeedTask(
        private val context: Context,
        private val user: User,
        private val relationship: User,
        private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        // nextInt(0, 18) yields 0 to 17; the same value raises relation and becomes
        // event.happiness.
        val updateHapp = Random.nextInt(0, 18)
        // Changes go to the object findRelativeFor returns, not to the relationship argument.
        val actualUser = FamilyEventActions.findRelativeFor(context, user, relationship)

        actualUser.relation = (actualUser.relation + updateHapp).clamp(0f, 100f)

        val db = AppDatabase.getInstance(context)
        db.userDao().update(actualUser)

        // last() throws when the user has no ages.
        val currentAge = user.ages.last()
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_feed"
        event.happiness = updateHapp
        // Names the resolved user, so the text matches the record that was updated.
        event.description = String.format("%s %s",
                context.getString(R.string.feed),
                actualUser.firstName)
        event.ageId = currentAge.id


        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }

}
