/*
 * Records telling a story to a relationship. In the background it logs the activity with
 * PetHelper, raises the resolved relative's relation by a random amount, saves them and fills a
 * relationships event. Any exception on that path is caught, and the event is rebuilt with a fresh
 * roll and no name. The listener therefore still gets an event, which onPostExecute passes on.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Age
import models.Event
import models.User
import utils.clamp
import kotlin.random.Random

class TellStoryTask(
        private val context: Context,
        private val user: User,
        private val relationship: User,
        private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        val event = Event()
        // Tracked before the try, so it is logged even when the rest fails; unlike FeedPetTask,
        // this call runs on the background thread.
        PetHelper.trackActivity(context, "TellAStoryTask")

        try {
            val u = FamilyEventActions.findRelativeFor(context, user, relationship)
            val updateHapp = Random.nextInt(0, 18)

            u.relation = (u.relation + updateHapp).clamp(0f, 100f)

            val db = AppDatabase.getInstance(context)
            db.userDao().update(u)

            // Falls back to a new Age when there are no ages, so ageId takes whatever a fresh Age
            // holds instead of throwing.
            val currentAge = if (user.ages != null && user.ages.isNotEmpty())
                user.ages.last()
            else Age()

            event.type = "relationships"
            event.actionType = "relationship_tell_a_story"
            event.happiness = updateHapp
            event.description = String.format("%s %s",
                    context.getString(R.string.tell_story_with),
                    u.firstName)
            event.ageId = currentAge.id

        } catch (ex: Exception) {
            // This roll is separate from the one in the try block, and this branch writes nothing
            // to the database.
            val updateHapp = Random.nextInt(0, 18)
            val currentAge = if (user.ages != null && user.ages.isNotEmpty())
                user.ages.last()
            else Age()
            event.type = "relationships"
            event.actionType = "relationship_tell_a_story"
            event.happiness = updateHapp
            // The name slot gets an empty string, since the relative may not have been resolved.
            event.description = String.format("%s %s",
                    context.getString(R.string.tell_story_with),
                    "")
            event.ageId = currentAge.id
        }
        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }

}
