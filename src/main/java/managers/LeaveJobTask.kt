/*
 * Makes the user leave their job and removes their colleagues in the background, then hands a
 * "work" event to the listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import models.leaveJob
import managers.UserGenerator.removeColleagues

class LeaveJobTask(
    private val context: Context,
    private val user: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // Throws if the user has no ages, and it runs before any change is made.
        val age = user.ages.last()
        val event = Event()

        user.leaveJob()
        event.type = "work"
        event.actionType = "leave_job"
        // Upper bound is exclusive, so happiness is 8 to 17.
        event.happiness = Random.nextInt(8, 18)
        event.description = context.getString(R.string.left_job)
        event.ageId = age.id

        val database = AppDatabase.getInstance(context)
        removeColleagues(context, database, user)
        return event
    }

    /**
     * The event is only passed on here, not stored; the listener decides what happens to it.
     */
    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }

}
