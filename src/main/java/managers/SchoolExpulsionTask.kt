/*
 * Expels the user from school in the background: if an education id is set, it builds a negative
 * education Event, then takes the user out of school and removes all classmates and teachers. The
 * Event, or null when there is no education id, goes to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import models.leaveSchool
import managers.UserGenerator.removeClassmates
import managers.UserGenerator.removeTeachers

class SchoolExpulsionTask(private val context: Context,
                          private val user: User,
                          private val listener: ActionEventListener) : AsyncTask<Void, Void, Event?>() {

    override fun doInBackground(vararg params: Void?): Event? {
        user.educationId?.let { educationId ->
            // fire the character
            val age = user.ages.last()

            // Read before leaveSchool runs in the also block, so the message reflects the
            // education the user is leaving.
            val isCollegeOrUniversity = "University" == user.education?.type

            return Event().apply {
                description = if (isCollegeOrUniversity) {
                    context.getString(R.string.college_firing_message_text)
                } else {
                    context.getString(R.string.school_firing_message_text)
                }
                type = "education"
                actionType = "fired_from_school"
                ageId = age.id

                this.positive = false
            }.also {
                user.leaveSchool()

                val database = AppDatabase.getInstance(context)
                removeClassmates(context, database, user, ClassmatesFilter.ALL)
                removeTeachers(context, database, user)
            }
        }

        // Reached only without an education id; the listener then receives null.
        return null
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}

/** A jail sentence ends school: the second step of UserGenerator.checkJailSentence. */
typealias EventsLoaderTask = SchoolExpulsionTask
