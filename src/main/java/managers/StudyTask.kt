/*
 * Handles one study session for a user who is enrolled. Only the first session recorded in the
 * current age raises smarts, and grades when an education object exists. Every session while
 * enrolled returns a "study_harder" event to the listener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import models.getAgeInYears
import utils.AppUtils

class StudyTask(
    private val context: Context,
    private val user: User,
    onActionEventTask: ActionEventListener

) : AsyncTask<Void, Void, Event?>() {

    private val listener = onActionEventTask

    override fun doInBackground(vararg params: Void?): Event? {

        var event: Event? = null

        // A user with no educationId gets a null event and no changes.
        user.educationId
            ?.also {

                val age = user.ages.last()
                val ageEvents = age.events
                var studyHardEvent: Event? = null
                // Looks for a "study_harder" event already recorded in the current age; the first
                // match is enough.
                for (tempEvent in ageEvents) {
                    if ("study_harder" == tempEvent.actionType) {
                        studyHardEvent = tempEvent
                        break
                    }
                }

                // Only the first study session of the year raises smarts and grades
                if (null == studyHardEvent) {
                    // The smarts gain grows with age. For example, at 16 it is ceil(9 / 3.0) = 3,
                    // at 11 it is ceil(4 / 3.0) = 2, and below 7 it is zero or negative.
                    val educationalLevel = Math.ceil((user.getAgeInYears() - 6 - 1) / 3.0)
                    with(user) {
                        // Smarts stay within 0..100 after the gain.
                        smarts =
                            AppUtils.clampFloat((smarts + educationalLevel).toFloat(), 0f, 100f)
                    }

                    user.education?.also {
                        // Missing grades count as 0; a random 20 to 30 is added, the result is
                        // clamped to 0..100, and it is saved through the education DAO.
                        it.grades = AppUtils.clampFloat(
                            (it.grades ?: 0f) + (20..30).random(),
                            0f,
                            100f
                        )
                        AppDatabase.getInstance(context).educationDao().update(it)
                    }
                }

                // The event is built even when no boost was given, and its "study_harder" action
                // type is what the scan above matches on later sessions.
                event = Event().also {
                    it.description = context.getString(R.string.youstudiedalittlemore)
                    it.type = "education"
                    it.actionType = "study_harder"
                    it.ageId = age.id
                }
            }

        return event

    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}
