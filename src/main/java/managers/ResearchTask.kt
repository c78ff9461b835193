/*
 * Records research by a user in education: on a worker thread it may raise smarts and grades, then
 * builds a "do_some_research" event. onPostExecute passes the event, or null when the user has no
 * educationId, to the listener on the main thread. The gains apply only once per age, detected by
 * an earlier research event in that age.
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
import kotlin.math.ceil

internal class ResearchTask(
    private val context: Context,
    private val user: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    override fun doInBackground(vararg params: Void?): Event? {
        val educationId = user.educationId
        if (educationId != null) {
            // last() throws when the user has no ages.
            val age = user.ages.last()
            // Stats only go up the first time research is done in this age
            if (age.events.firstOrNull { it.actionType == "do_some_research" } == null) {
                // The smarts gain grows with age, e.g. age 16 gives ceil(9 / 3.0) = 3 and age 17
                // gives ceil(10 / 3.0) = 4.
                val yearsInSchool = ceil((user.getAgeInYears() - 6 - 1) / 3.0)
                user.smarts = AppUtils.clampFloat(
                    (user.smarts + yearsInSchool).toFloat(),
                    0f,
                    100f
                )
                user.education?.let {
                    // A null grade counts as 0 and gains 15 to 23, kept within 0..100.
                    it.grades = AppUtils.clampFloat(
                        (it.grades ?: 0f) + (15..23).random(),
                        0f,
                        100f
                    )
                    // Only the education row is saved here; the changed smarts value is left on
                    // the user object in memory.
                    AppDatabase.getDatabase(context).educationDao().update(it)
                }
            }

            // The event is returned whether or not stats were raised, so repeat research in the
            // same age still reports.
            return Event().apply {
                description = context.getString(R.string.action_reported_research_description)
                type = "education"
                actionType = "do_some_research"
                ageId = age.id
            }
        }
        return null
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
