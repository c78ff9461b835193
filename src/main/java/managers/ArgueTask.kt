/*
 * Records an argument with a relative: on a worker thread it lowers the stored relation, saves it
 * and builds a "relationship_argue" event. onPostExecute then hands that event to the listener on
 * the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import utils.AppUtils
import kotlin.random.Random

internal class ArgueTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    override fun doInBackground(vararg params: Void?): Event {
        val relative = RelationUtils.findRelativeFor(context, user, relationship)

        val database = AppDatabase.getDatabase(context)

        // The upper bound is exclusive, so the change is between -10 and -4 and always lowers the
        // relation.
        val relationValue = Random.nextInt(-10, -3)

        // The result is kept within 0..100, e.g. a relation of 3 with -8 becomes 0.
        relative.relation =
            AppUtils.clampFloat(relative.relation + relationValue, 0f, 100f)
        database.userDao().update(relative)

        // last() throws when the user has no ages.
        val age = user.ages.last()

        return Event().apply {
            type = "relationships"
            actionType = "relationship_argue"
            // The same negative value is reported as the event's happiness effect.
            happiness = relationValue
            description = String.format(
                "%s %s %s",
                context.getString(R.string.action_relationship_argue_description),
                relative.description,
                relative.firstName
            )
            ageId = age.id
        }
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
