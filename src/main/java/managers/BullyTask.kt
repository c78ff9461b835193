/*
 * Applies a bully action to a relative in the background: the stored relative matching the given
 * relationship is fetched, its relation lowered and saved, and an Event describing the act is
 * built and passed to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import utils.AppUtils.clampFloat
import kotlin.random.Random

class BullyTask(private val context: Context,
                private val user: User,
                private val relationship: User,
                private val onActionEventTask: ActionEventListener
                ): AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        val relative = FamilyEventActions.findRelativeFor(context, user, relationship)
        // The upper bound is exclusive, so the penalty runs -10 to -4; e.g. relation 50 with -7
        // gives 43, which is then passed to clampFloat with bounds 0 and 100.
        val happinessPenalty = Random.nextInt(-10, -3)

        relative.relation = clampFloat(relative.relation + happinessPenalty, 0f, 100f)
        AppDatabase.getInstance(context).userDao().update(relative)

        // create an event so the user can be notified of what is happening
        val age = user.ages.last()
        return Event().apply {
            type = "relationships"
            actionType = "relationship_bully"
            happiness = happinessPenalty
            description = "${context.getString(R.string.bully_action_short_text)} ${relative.description} ${relative.firstName}"
            ageId = age.id
        }
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
