/*
 * Records a break-up for the user on a background thread. It turns the user's tie to the given
 * relationship into an Event. It ends that tie through leavePartner and saves the changed users.
 * It then passes the event to the listener in onPostExecute, which AsyncTask runs on the main
 * thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.tapjoy.android.R
import database.AppDatabase
import models.Event
import models.User
import models.leavePartner
import kotlin.random.Random

class BreakUpTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    override fun doInBackground(vararg params: Void?): Event {
        val event = Event()
        event.type = if (relationship.isMarried) "license" else "relationships"
        event.actionType = "relationship_break_up"
        // The upper bound is exclusive, so happiness falls in -10..17.
        event.happiness = Random.nextInt(-10, 18)

        // This is captured before leavePartner so that the description names the partner held at
        // entry, because user.partner is read again after the call.
        val oldPartner: User? = user.partner

        // This text is used only in the married branch.
        val description: String? = user.leavePartner(context, relationship)
        if (relationship.isMarried) {
            // This yields "<divorced text> First Last. <description>"; a null partner or
            // description prints as "null".
            event.description = String.format(
                "%s %s %s. %s",
                context.getString(R.string.age_description_break_up_divorced),
                oldPartner?.firstName,
                oldPartner?.lastName,
                description
            )
        } else {
            event.description = String.format(
                "%s %s %s",
                context.getString(R.string.age_description_break_up_not_married),
                oldPartner?.firstName,
                oldPartner?.lastName
            )
        }

        // This throws if the user has no ages.
        event.ageId = user.ages.last().id

        val db: AppDatabase = AppDatabase.getInstance(this.context)
        // Only the relationship and any partner left on the user are written; the user row itself
        // is not updated here.
        db.userDao().update(relationship)

        val currentPartner: User? = user.partner
        if (currentPartner != null) {
            db.userDao().update(currentPartner)
        }

        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
