/*
 * Asks a partner to go on birth control on a background thread and reports the result as a
 * relationships event. doInBackground resolves the partner through
 * FamilyEventActions.findRelativeFor and checks the pill flag. For a new request,
 * ChanceRoll.roll(true, 50) decides whether the partner accepts. The flag is saved only when the
 * partner accepts. onPostExecute then hands the Event to the ActionEventListener on the main
 * thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User

class BirthControlTask(
    private val context: Context,
    private val user: User,
    private val partner: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        var u = partner
        // The partner is replaced by the object findRelativeFor returns, so all later reads and
        // the database update act on that object.
        u = FamilyEventActions.findRelativeFor(context, user, u)
        // last() throws when the user has no ages; the event is tied to the latest age.
        val currentAge = user.ages.last()
        val db = AppDatabase.getInstance(context)
        val evt = Event()
        evt.ageId = currentAge.id
        evt.type = "relationships"
        evt.isPositive = true

        if (u.isOnBirthControl) {
            evt.actionType = "already_on_birth_control"
            evt.description = String.format("%s %s %s %s",
                context.getString(R.string.partner),
                u.description,
                u.firstName,
                context.getString(R.string.is_already_on_the_pill))
        } else {
            val positive: Boolean = ChanceRoll.roll(true, 50)
            if (positive) {
                // Only this branch writes to the database; the other two outcomes leave the stored
                // partner unchanged.
                u.isOnBirthControl = true
                db.userDao().update(u)
                evt.description = String.format("%s %s %s %s",
                    context.getString(R.string.partner),
                    u.description,
                    u.firstName,
                    context.getString(R.string.is_now_on_the_pill))
                evt.actionType = "accepted_birth_control"
            } else {
                // Rejection is the only outcome that turns the event negative.
                evt.isPositive = false
                evt.actionType = "rejected_birth_control"
                evt.description = String.format("%s %s %s %s",
                    context.getString(R.string.partner),
                    u.description,
                    u.firstName,
                    context.getString(R.string.is_not_on_the_pill))
            }
        }
        return evt
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
