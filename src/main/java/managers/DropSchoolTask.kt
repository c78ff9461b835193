/*
 * Tries to drop the user out of school on a worker thread and reports the outcome as an event to
 * the listener on the main thread. With no education the task returns null. Otherwise the event is
 * positive or negative depending on the school type. Only on success does the user leave school,
 * and their teachers and classmates are removed from the database.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import models.leaveSchool

internal class DropSchoolTask(
    private val context: Context,
    private val user: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    /**
     * The null return at the end is what the listener receives when the user has no educationId.
     */
    override fun doInBackground(vararg params: Void?): Event? {
        val educationId = user.educationId
        if (educationId != null) {
            val age = user.ages.last()
            // Elementary school cannot be dropped
            val success = user.education?.type != "Elementary School"
            // The event is built first; also then runs the side effects while still on the worker
            // thread.
            return Event().apply {
                description = context.getString(
                    when (success) {
                        true -> R.string.action_dropped_school_description
                        false -> R.string.action_cant_drop_school_description
                    }
                )
                type = "education"
                actionType = "drop_school"
                ageId = age.id
                // positive mirrors success, so a refused drop yields a negative event with the
                // "can't drop" text.
                positive = success
            }.also {
                if (success) {
                    // leaveSchool runs before the teachers and classmates are removed.
                    user.leaveSchool()
                    AppDatabase.getDatabase(context).run {
                        UserGenerator.removeTeachers(context, this, user)
                        UserGenerator.removeClassmates(context, this, user, ClassmateType.ALL)
                    }
                }
            }
        }
        return null
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
