/*
 * Handles "play with" for a relative in the background. It raises the relative's relation by a
 * random amount, saves the relative and returns a relationships event with the same happiness
 * value, which onPostExecute passes to the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import managers.PetHelper.trackActivity
import utils.AppUtils.clampFloat

import database.AppDatabase

import kotlin.random.Random

import models.Age
import models.Event
import models.User

class PlayWithTask(
    private val context: Context, private val user: User,
    private val relationship: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        val event = Event()
        trackActivity(context, "PlayWithTask")
        try {
            val relative = FamilyEventActions.findRelativeFor(context, user, relationship)
            // The value 0–17 is added both to the relation, clamped to 0–100, and to the event's
            // happiness; for example, a relation of 95 with a roll of 10 ends at 100.
            val happ = Random.nextInt(0, 18)
            relative.relation = clampFloat(relative.relation + happ, 0F, 100F)
            val db = AppDatabase.getDatabase(context)
            db.userDao().update(relative)
            // If the user has no ages, the new Age's id becomes the event's age id.
            val age = if (user.ages.isNotEmpty()) user.ages.last() else Age()
            event.type = "relationships"
            event.actionType = "relationship_play_with"
            event.happiness = happ
            event.description = String.format(
                "%s %s", context.getString(R.string.played_with),
                relative.firstName
            )
            event.ageId = age.id
        } catch (e: Exception) {
            val happ = Random.nextInt(0, 18)
            AppDatabase.getDatabase(context)
            val age = if (user.ages.isNotEmpty()) user.ages.last() else Age()
            event.type = "relationships"
            event.actionType = "relationship_play_with"
            event.happiness = happ
            event.description = String.format(
                "%s %s", context.getString(R.string.played_with),
                ""
            )
            event.ageId = age.id
        }
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
