/*
 * Tries to place the user in a job on a background thread and reports the outcome as an event on
 * the main thread. doInBackground checks the job's major requirement and, for university students,
 * whether the degree is finished. It returns null when a check fails; otherwise it writes the job
 * into the user and rebuilds their colleagues. onPostExecute turns that nullable result into one
 * Event, so success and refusal reach the listener through the same callback.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.Occupation
import models.User
import models.getAgeInMonths
import utils.AppUtils.formatNumber

class ApplyJobTask(private val context: Context, private val user: User, occupation: Occupation, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Occupation?>() {
    private val job = occupation
    /**
     * Taken when the task is built, so the user's ages list must not be empty then, and the event
     * is tied to that age.
     */
    private val age = user.ages.last()
    private val database = AppDatabase.getInstance(context)

    override fun doInBackground(vararg voids: Void): Occupation? {
        // The user's own major's graduationMonths counts. No major gives 0.
        val major = user.education?.majors?.firstOrNull { it.majorId == user.majorId }
        val grade = major?.graduationMonths ?:0

        // A job with no listed majors skips both checks and is open to anyone.
        if (job.majorIds.isNotEmpty()) {
            if (!job.majorIds.contains(user.majorId)) {
                return null
            }

            // Example: a student who started university at 216 months with a 48-month major
            // qualifies from 264 months on.
            if (user.education?.type == "University" && user.getAgeInMonths() < grade + user.ageStartedUniversity) {
                return null
            }
        }

        user.apply {
            occupation= job
            occupationId=job.id
            salary = job.salary
            ageLastPromotion = user.getAgeInMonths()
            ageStartedWork = user.getAgeInMonths()
        }

        UserGenerator.removeColleagues(context, database, user, ColleagueFilter.ALL)
        UserGenerator.generateColleagues(context, database, user, ColleagueFilter.ALL)

        return job
    }

    override fun onPostExecute(result: Occupation?) {
        super.onPostExecute(result)

        val resultEvent = Event().apply {
            description = result?.let {
                String.format("%s %s %s %s%s", context.getString(R.string.you_are),
                it.title, context.getString(R.string.salary_is), it.salary?.let { salary -> formatNumber(salary) }, context.getString(R.string.dollars))
            } ?: context.getString(R.string.no_jobs)
            type = "work"
            actionType = "apply_job"
            ageId = age.id
            positive = result != null
        }

        onActionEventTask.onEventReceived(resultEvent)
    }
}
