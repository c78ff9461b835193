/*
 * Runs a pregnancy-ending action off the main thread: doInBackground loads the partner's stored
 * relative record, clears its baby date and pregnancy duration, lowers its relation, saves it and
 * builds a negative Event, which onPostExecute hands to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Age
import models.Event
import models.User
import utils.AppUtils.clampFloat
import kotlin.random.Random

class AbortionTask(private val context: Context, private val currentUser: User, private val partner: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {
    private val age: Age

    init {
        // Captured at construction, so the Event uses the latest age as of then, not as of when
        // the task runs.
        age = currentUser.ages.last()
    }

    private val database: AppDatabase = AppDatabase.getInstance(context)

    override fun doInBackground(vararg params: Void?): Event {
        val partner = FamilyEventActions.findRelativeFor(context, currentUser, partner)
        // nextInt's upper bound is exclusive, so the penalty is -10 to -4.
        val happinessPenalty = Random.nextInt(-10, -3)

        partner.dateToHaveBaby = null // can't have a baby!
        partner.pregnancyDurationMonths = null
        partner.relation = clampFloat(partner.relation + happinessPenalty, 0f, 100f)
        database.userDao().update(partner)

        return Event().apply {
            type = "relationships"
            actionType = "relationship_having_an_abortion"
            happiness = happinessPenalty
            description = "${partner.firstName} ${context.getString(R.string.abortion_message_text)}"
            ageId = age.id
            positive = false
        }
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)

        onActionEventTask.onEventReceived(result)
    }
}
