/*
 * Enrolls a user in university on a background thread once they have finished school and are at
 * least 18, then reports the outcome to the listener. On success it links the user to the
 * education that starts at 18 years and stores the chosen major and the start age. It also sets
 * and saves starting grades and generates classmates and teachers, and the returned major drives
 * the success text. A null result, from either failed condition, produces the single refusal
 * event.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.Major
import models.User
import models.getAgeInMonths
import models.getAgeInYears
import utils.AppUtils.clampFloat

class EnrollUniversityTask(private val context: Context, private val user: User, private val major: Major, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Major?>() {

    private val age = user.ages.last()
    private val database= AppDatabase.getInstance(context)


    override fun doInBackground(vararg voids: Void): Major? {
        if (user.finishedSchool && user.getAgeInYears() >= 18) {
            // The !! throws if no education starts at 18 years.
            val education= database.educationDao().getFullEducationsByStartsAt(database, VipManager.yearsToMonths(18))!!

            user.apply {
                educationId= education.id
                majorId = major.majorId
                // ApplyJobTask adds the major's graduationMonths to this value to decide whether
                // the degree is finished.
                ageStartedUniversity = user.getAgeInMonths()
            }

            // Starting grades are the user's smarts, 10 points up or down at random
            education.apply {
                // Example: smarts 95 plus 10 clamps to 100, and smarts 5 minus 10 clamps to 0.
                grades=clampFloat(user.smarts + 10.0f * (if(ChanceRoll.roll(true, 50)) -1 else 1), 0.0f, 100.0f)
            }

            database.educationDao().update(education)

            UserGenerator.generateClassmates(context, database, user, ClassmatesFilter.ALL)
            UserGenerator.generateTeachers(context, database, user)

            return major

        } else {
            return null
        }
    }

    override fun onPostExecute(resultText: Major?) {
        super.onPostExecute(resultText)

        if (resultText != null) {
            val resultEvent = Event().apply {
                description = String.format("%s\n%s %s %s", context.getString(R.string.congratulations_enrolled),
                    context.getString(R.string.pursuing_degree_in), resultText.title, context.getString(R.string.at_the_university))
                type = "education"
                actionType = "enroll_university"
                ageId = age.id
                positive = true
            }
            onActionEventTask.onEventReceived(resultEvent)
        } else {

            val resultEvent = Event().apply {
                description = String.format("%s", context.getString(R.string.cannot_enroll_university_age))
                type = "education"
                actionType = "enroll_university"
                ageId = age.id
                positive = false
            }
            onActionEventTask.onEventReceived(resultEvent)
        }


    }
}
