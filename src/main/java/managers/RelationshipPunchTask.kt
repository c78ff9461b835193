/*
 * Lowers the relation score of the user's matching relative by a random amount and writes it to
 * the database in the background. It then reports a "relationships" event whose happiness is that
 * same negative amount.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import utils.AppUtils.clampFloat

class RelationshipPunchTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val relativeUser = findRelativeFor(context, user, relationship)
        // Upper bound is exclusive, so the change is -10 to -4 and always lowers the score.
        val decreaseBy = Random.nextInt(-10, -3)
        // Clamped to 0 to 100: relation 5 with -7 gives -2, stored as 0.
        relativeUser.relation = clampFloat(relativeUser.relation + decreaseBy, 0f, 100f)
        val database = AppDatabase.getInstance(context)
        database.userDao().update(relativeUser)
        val age = user.ages.last()

        // Joins the localized text, the relative's description and first name with single spaces.
        val message = String.format(
            "%s %s %s",
            context.getString(R.string.punched_in_the_face),
            relativeUser.description,
            relativeUser.firstName)
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_punch_in_the_face"
        // The raw roll is recorded, so the 5 and -7 case reports -7 even though the score fell by
        // only 5.
        event.happiness = decreaseBy
        event.description = message
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }

}
