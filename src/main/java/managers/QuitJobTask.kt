/*
 * Ends the user's job on a background thread, but only if they have an occupation. In that case it
 * builds a negative "work" event and passes it to the listener on the main thread; otherwise the
 * listener gets null.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.tapjoy.android.R
import models.Age
import models.Event
import models.User
import models.hasOccupation
import models.leaveJob

class QuitJobTask(
    private val context: Context,
    private val user: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    override fun doInBackground(vararg params: Void?): Event? {
        // This is read before the occupation check, so an empty ages list throws even when no job
        // exists.
        val age: Age = user.ages.last()
        var event: Event? = null

        if (user.hasOccupation()) {
            user.leaveJob()

            event = Event()
            event.type = "work"
            event.actionType = "fired_from_job"
            event.description = context.getString(R.string.age_description_fired_from_job)
            event.ageId = age.id
            event.isPositive = false
            // The event is recorded for the age but kept out of the popup.
            event.shouldShowInPopup = false

        }
        // This stays null when the user had no occupation.
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}

/** A jail sentence costs the job: the first step of UserGenerator.checkJailSentence. */
typealias JailTimeTask = QuitJobTask
