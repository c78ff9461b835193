/*
 * Applies the effects of skipping a class on a background thread and returns a skip_class
 * education Event. It returns null when the user has no educationId. Either result goes to
 * listener.onEventReceived.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import models.ageInYears
import utils.AppUtils

class SkipClassTask(
    private val context: Context,
    private val user: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event?>() {

    override fun doInBackground(vararg params: Void): Event? {
        var e: Event? = null
        val educationId = user.educationId
        if (educationId != null) {
            val id = educationId.toLong()
            val age = user.ages.last()
            var alreadySkipped = false
            for (ae in age.events) {
                if (ae.actionType == "skip_class") {
                    alreadySkipped = true
                    break
                }
            }
            // Smarts and grades only drop on the first skipped class of the current age
            if (!alreadySkipped) {
                // The penalty grows with age. At 16, (16-7)/3.0 is 3.0, giving -3 smarts; at 17,
                // 3.33 rounds up to -4. The result is clamped to 0–100.
                val minusSmarts = (user.ageInYears - 6 - 1) / 3.0
                val smartsPoints = -Math.ceil(minusSmarts).toFloat()
                user.smarts = AppUtils.clampFloat(user.smarts + smartsPoints, 0f, 100f)
                val education = user.education
                if (education != null) {
                    val grades = education.grades
                    // Grades fall by 5 to 10 inclusive, with null grades counting as 0, and are
                    // clamped to 0–100. The updated education is saved through educationDao.
                    val random = (5..10).random()
                    education.grades = AppUtils.clampFloat(( grades?: 0f ) - random, 0f, 100f)
                    val db = AppDatabase.getDatabase(context)
                    db.educationDao().update(education)
                }
            }
            // The event is returned even on a repeat skip, so it is still recorded even though
            // nothing changes.
            val event = Event()
            event.description = context.getString(R.string.skipped_class)
            event.type = "education"
            event.actionType = "skip_class"
            event.ageId = age.id
            e = event
        }
        return e
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}
