/*
 * Lowers a teacher's relation score on a worker thread, saves it, and returns a negative-happiness
 * relationships Event, which onPostExecute passes to the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import utils.AppUtils
import kotlin.random.Random

class BotherTeacherTask(private val context: Context, private val user: User, private val relationship: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val teacher = findRelativeFor(this.context, this.user, this.relationship)
        // nextInt's upper bound is exclusive, so the change is -10 to -4; the sum then goes
        // through clampFloat with bounds 0 and 100.
        val happinessAmount = Random.nextInt(-10, -3)
        teacher.relation = AppUtils.clampFloat(teacher.relation + happinessAmount, 0f, 100f)
        val database = AppDatabase.getInstance(this.context)
        database.userDao().update(teacher)

        // last() throws if the user has no ages, and by this point the teacher has already been
        // saved.
        val age = this.user.ages.last()

        val event =  Event()
        event.type = "relationships"
        event.actionType = "relationship_bother_teacher"
        event.happiness = happinessAmount
        event.description = String.format("%s %s %s", this.context.getString(R.string.relationship_botered_teacher), teacher.description, teacher.firstName)
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        this.onActionEventTask.onEventReceived(event)
    }
}
