/*
 * Gives a teacher benefit in the background. The resolved relative gains a relation boost, is
 * saved, and a relationships event with that boost goes to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import utils.clamp
import kotlin.random.Random

class TeacherBenefitTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        val u = FamilyEventActions.findRelativeFor(context, user, relationship)
        // nextInt(8, 18) yields 8 to 17, so this action never gives a zero boost, unlike the
        // 0-based rolls in the feed and story tasks.
        val updateHapp = Random.nextInt(8, 18)

        u.relation = (u.relation + updateHapp).clamp(0f, 100f)

        val db = AppDatabase.getInstance(context)
        db.userDao().update(u)

        // last() throws when the user has no ages, and nothing here catches it.
        val currentAge = user.ages.last()
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_benefit_teacher"
        event.happiness = updateHapp
        // The text holds only the fixed string resource and does not name the teacher.
        event.description = String.format("%s",
            context.getString(R.string.relationship_benefit_teacher))
        event.ageId = currentAge.id


        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
